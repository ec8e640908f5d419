/*
 * Lazy iterator whose kind byte picks the computeNext branch, with pending and visited cast to
 * different types for each kind. For kind 1, pending is a stack of walk states: the top is stepped
 * until it produces a file, exhausted states are popped and subdirectories push new states, so
 * stack depth follows directory depth. Each yield sets nextValue and state 1, and running out sets
 * state 2.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

// Kind 0 yields the distinct elements of an iterator; kind 1 walks a file tree.
public final class FileTreeIterator extends AbstractIterator {
   public final byte kind;
   /**
    * Kind 0 holds the source Iterator here; kind 1 holds an ArrayDeque of walk states used as a
    * stack.
    */
   public final Object pending;
   /**
    * Kind 0 holds a HashSet of items already yielded here; kind 1 holds the FileTreeWalk spec,
    * read for its start and direction.
    */
   public final Object visited;

   public FileTreeIterator(FileTreeWalk spec) {
      super();
      this.kind = 1;
      this.visited = spec;
      this.pending = new ArrayDeque<>();
      File start = (File) spec.start;
      if (start.isDirectory()) {
         ((ArrayDeque) this.pending).push(this.createWalker(start));
      } else if (start.isFile()) {
         ((ArrayDeque) this.pending).push(new FileTreeWalk.FileTreeWalkIterator.SingleFileState(start));
      } else {
         // A start that is neither a directory nor a file leaves the stack empty and ends the
         // iteration before any element.
         this.state = 2;
      }
   }

   @Override
   public final void computeNext() {
      byte kind = this.kind;
      Object pending = this.pending;
      switch (kind) {
         case 0: {
            Iterator iterator = (Iterator) pending;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               // add returns false for an item seen before, so duplicates by equals and hashCode
               // are skipped.
               if (((HashSet) this.visited).add(item)) {
                  this.nextValue = item;
                  this.state = 1;
                  return;
               }
            }
            this.state = 2;
            return;
         }
         default: {
            ArrayDeque deque = (ArrayDeque) pending;
            File file;
            while (true) {
               FileTreeWalk.WalkState top = (FileTreeWalk.WalkState) deque.peek();
               if (top == null) {
                  file = null;
                  break;
               }
               file = top.step();
               if (file == null) {
                  deque.pop();
                  continue;
               }
               // A file, the walk state's own root, or a directory at the Integer.MAX_VALUE depth
               // cap is yielded; any other directory gets its own state pushed and is returned by
               // that state as its root.
               if (file.equals(top.root) || !file.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                  break;
               }
               deque.push(this.createWalker(file));
            }
            if (file != null) {
               this.nextValue = file;
               this.state = 1;
            } else {
               this.state = 2;
            }
            return;
         }
      }
   }

   public FileTreeWalk.DirectoryState createWalker(File file) {
      // Ordinal 0 gives a top-down state and 1 a bottom-up one; any other ordinal goes to
      // Unreachable.fail.
      int ordinal = ((FileWalkDirection) ((FileTreeWalk) this.visited).direction).ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return new FileTreeWalk.FileTreeWalkIterator.BottomUpDirectoryState(file);
         }
         Unreachable.fail();
         return null;
      }
      return new FileTreeWalk.FileTreeWalkIterator.TopDownDirectoryState(file);
   }

   public FileTreeIterator(Iterator source, TaskDispatcher keySelector) {
      super();
      this.kind = 0;
      this.pending = source;
      this.visited = new HashSet<>();
   }
}
