/*
 * Records tree-edit operations into a compact buffer and later replays them onto an Applier. Each
 * record call appends an opcode plus its int arguments to opCodes, and any object arguments to
 * operands, so both lists must be read back in exactly the order they were written. applyChanges
 * walks the two lists with separate cursors and dispatches each opcode to the applier. It then
 * checks that every operand was consumed and empties both lists so the recorder can be filled
 * again. The applier is finished whether replay ends normally or by an exception.
 */
package unnamed;

import androidx.collection.MutableIntList;
import androidx.collection.MutableObjectList;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

public final class OperationRecorder implements OperationSink {
   /**
    * Opcodes interleaved with their int arguments: 0 start group, 1 insert value, 2 remove (index,
    * count), 3 move (from, to, count), 4 end children, 5 insert at index, 6 update value, 7 update
    * node, 8 end group.
    */
   public final MutableIntList opCodes = new MutableIntList();
   /**
    * Object arguments in record order; opcodes 1, 5 and 6 contribute one each and opcode 7
    * contributes two.
    */
   public final MutableObjectList operands = new MutableObjectList();
   public final Object root;

   public OperationRecorder(Object root) {
      this.root = root;
   }

   public final void applyChanges(Applier applier, ChannelState slotWriter) {
      MutableIntList opCodes = this.opCodes;
      // The op count is captured once before the loop, so the loop bound stays fixed during
      // replay.
      int count = opCodes._size;
      // Collects the applier's current object at each end group, for the diagnostics carried by
      // OperationApplyException.
      MutableObjectList lastValue2 = new MutableObjectList();
      MutableObjectList operands = this.operands;
      int opIdx = 0;
      int objIdx = 0;

      try {
         while (true) {
            try {
               if (opIdx >= count) {
                  // Each opcode consumes a fixed number of operands, so a leftover or missing
                  // operand means the two lists were written out of step.
                  if (objIdx != operands._size) {
                     Errors.runtimeError("Applier operation size mismatch");
                  }
                  // Emptying both lists after a complete replay lets the same recorder be reused
                  // for the next batch.
                  operands.clear();
                  opCodes._size = 0;
                  return;
               }

               switch (opCodes.get(opIdx++)) {
                  case 0:
                     applier.startGroup();
                     break;
                  case 1:
                     applier.insertValue(operands.get(objIdx++));
                     break;
                  case 2:
                     // Arguments are read left to right, so the first int after the opcode is the
                     // index and the second is the count.
                     applier.removeNode(opCodes.get(opIdx++), opCodes.get(opIdx++));
                     break;
                  case 3:
                     applier.moveNode(opCodes.get(opIdx++), opCodes.get(opIdx++), opCodes.get(opIdx++));
                     break;
                  case 4:
                     applier.endChildren();
                     break;
                  case 5:
                     applier.insertWithIndex(opCodes.get(opIdx++), operands.get(objIdx++));
                     break;
                  // Consumes one int and one operand, matching what updateValue records, so both
                  // cursors stay aligned for the opcodes that follow.
                  case 6: {
                     // Only the operand's type is checked; nothing is applied.
                     opCodes.get(opIdx++);
                     LayoutNode node = (LayoutNode) operands.get(objIdx++);
                     break;
                  }
                  case 7: {
                     Function2 block = (Function2) operands.get(objIdx++);
                     applier.updateNode(block, operands.get(objIdx++));
                     break;
                  }
                  case 8: {
                     Object current = applier.current;
                     // Only nodes that accept lifecycle callbacks and are present in the slot
                     // writer's tracker get onRelease before their group closes.
                     if (current instanceof ComposeNodeLifecycleCallback) {
                        ComposeNodeLifecycleCallback message = (ComposeNodeLifecycleCallback) current;
                        if (slotWriter.tracker.contains(message)) {
                           message.onRelease();
                        }
                     }

                     // Recorded before endGroup is called, so the list holds the object that was
                     // current while the group was open.
                     lastValue2.add(current);
                     applier.endGroup();
                     break;
                  }
                  default:
                     // An unknown opcode consumes no arguments, so any arguments it had would be
                     // misread as later opcodes.
                     break;
               }
            } catch (Exception e) {
               // Wraps any failure with both buffers and opIdx - 1, the position of the last int
               // read; for an opcode with int arguments that is its final argument rather than the
               // opcode itself.
               throw new OperationApplyException(operands, lastValue2, opCodes, opIdx - 1, e);
            }
         }
      } finally {
         // Runs after normal completion and after a failure alike, so the applier is finished once
         // per call.
         applier.finish();
      }
   }

   @Override
   public final void insertWithIndex(int index, Object node) {
      MutableIntList opCodes = this.opCodes;
      // Example: insertWithIndex(2, n) appends 5 and 2 to opCodes and n to operands, which replay
      // reads back as applier.insertWithIndex(2, n).
      opCodes.add(5);
      opCodes.add(index);
      operands.add(node);
   }

   @Override
   public final void insertValue(Object node) {
      opCodes.add(1);
      operands.add(node);
   }

   @Override
   public final void endGroup() {
      opCodes.add(8);
   }

   @Override
   public final void moveNode(int from, int to, int count) {
      MutableIntList opCodes = this.opCodes;
      opCodes.add(3);
      opCodes.add(from);
      opCodes.add(to);
      opCodes.add(count);
   }

   @Override
   public final void removeNode(int index, int count) {
      MutableIntList opCodes = this.opCodes;
      opCodes.add(2);
      opCodes.add(index);
      opCodes.add(count);
   }

   @Override
   public final void startGroup() {
      opCodes.add(0);
   }

   @Override
   public final void updateValue(int groupIndex, Object value) {
      MutableIntList opCodes = this.opCodes;
      // Recorded as opcode 6, whose replay reads the group index and the value but makes no
      // applier call.
      opCodes.add(6);
      opCodes.add(groupIndex);
      this.operands.add(value);
   }

   @Override
   public final Object getRoot() {
      return this.root;
   }

   @Override
   public final void updateNode(Function2 block, Object value) {
      // Opcode 7 takes no int arguments; the block and its value go to operands in that order,
      // matching the replay's two reads.
      opCodes.add(7);
      MutableObjectList operands = this.operands;
      operands.add(block);
      operands.add(value);
   }
}
