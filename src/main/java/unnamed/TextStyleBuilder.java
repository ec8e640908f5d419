/*
 * Mutable bag of text, layout and content fields with two constructors. The no-argument
 * constructor gives most numeric fields starting values such as -1, 1 or Long.MAX_VALUE, while the
 * int constructor leaves every field at Java's zero default.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.TextStyle;
import com.google.common.collect.ImmutableList;

public final class TextStyleBuilder {
   public String title;
   public ParcelReader shape;
   public float alpha;
   public ImmutableList range;
   public boolean visible;
   public float lineSpacing;
   public float scaleFactor;
   public int flags;
   public int maxLines;
   public TextStyle textStyle;
   public int minIndex;
   public int maxIndex;
   public int paddingStart;
   public int paddingEnd;
   public long duration;
   public int colorInt;
   public int startOffset;
   public int endOffset;
   public int topPadding;
   public int bottomPadding;
   public int leftPadding;
   public byte[] data;
   public String description;
   public String caption;
   public String footer;
   public int rowStart;
   public int rowEnd;
   public int columnStart;
   public int columnEnd;
   public int elevation;
   public int mode;
   public int state;
   public int spanCount;
   public int lineCount;
   public int columnCount;
   public String label;
   public String hint;
   public String subtitle;
   public int iconData;
   public int width;
   public int height;
   public int weight;
   public boolean isEllipsized;
   public List items;
   public ExtraData extraData;

   public TextStyleBuilder() {
      // Reading the field makes sure RangeSlice is initialized first.
      ImmutableList defaultKey = ImmutableList.of();
      // Starts as an empty immutable list, so range is never null after this constructor.
      this.range = ImmutableList.of();
      this.alpha = -1.0F;
      this.minIndex = -1;
      this.maxIndex = -1;
      this.paddingStart = -1;
      this.paddingEnd = -1;
      // Duration starts at Long.MAX_VALUE, while most other numeric fields start at -1.
      this.duration = Long.MAX_VALUE;
      this.startOffset = -1;
      this.endOffset = -1;
      this.topPadding = -1;
      this.bottomPadding = -1;
      this.leftPadding = -1;
      this.lineSpacing = -1.0F;
      // scaleFactor and weight start at 1, not -1; mode and state are set to 0 explicitly.
      this.scaleFactor = 1.0F;
      this.flags = -1;
      this.rowStart = -1;
      this.rowEnd = -1;
      this.columnStart = -1;
      this.columnEnd = -1;
      this.spanCount = -1;
      this.lineCount = -1;
      this.weight = 1;
      this.columnCount = -1;
      this.elevation = -1;
      this.mode = 0;
      this.state = 0;
   }

   // Leaves every field at its zero value.
   public TextStyleBuilder(int marker) {
   }
}
