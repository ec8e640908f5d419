package unnamed;

import kotlin.jvm.functions.Function1;

// Index-to-text lambda for joinToString; tag 0: the translation of the document's line at that index.
public final class IndexJoinFunction implements Function1 {
   private final Object owner;
   private final byte tag;

   public IndexJoinFunction(Object owner, byte tag) {
      this.owner = owner;
      this.tag = tag;
   }

   @Override
   public Object invoke(Object index) {
      switch (this.tag) {
         default: {
            String translation = ((LyricLine)((LyricsDocument)this.owner).lines.get(((Number)index).intValue())).translation;
            return translation == null ? "" : translation;
         }
      }
   }
}
