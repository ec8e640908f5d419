/*
 * Combines a SaveableStateRegistry built over backingMap with a wrapped SaveableStateHolder.
 * canBeSaved, consumeRestored, registerProvider and performSave go to the built registry, while
 * SaveableStateProvider and removeState go to the wrapped holder. SaveableStateProvider also
 * installs a DisposableEffect per key through a SuspendLambdaCallback. Before saving, performSave
 * removes the wrapped holder's state for every key held in keys.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import java.util.Map;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.collection.ScatterSetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class StateMapHolder implements SaveableStateRegistry, SaveableStateHolder {
   public final SaveableStateRegistry stateRegistry;
   public final SaveableStateHolder wrappedHolder;
   public final MutableScatterSet keys;

   /**
    * resolver reaches the built registry only through a ScopedSuspendAction of kind 18, passed as
    * the registry's canBeSaved check; backingMap supplies the restored values.
    */
   public StateMapHolder(SaveableStateRegistry resolver, Map backingMap, SaveableStateHolder registry) {
      ScopedSuspendAction scopedLambda = new ScopedSuspendAction(resolver, (byte) 18);
      ProvidableCompositionLocal localRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
      this.stateRegistry = SaveableStateRegistryKt.SaveableStateRegistry(backingMap, scopedLambda);
      this.wrappedHolder = registry;
      MutableScatterSet emptyKeys = (MutableScatterSet) ScatterSetKt.emptyScatterSet();
      // No method of this class adds to keys; performSave only removes state for keys that other
      // code has put there.
      this.keys = new MutableScatterSet();
   }

   @Override
   public final void SaveableStateProvider(Object key, Function2 content, Composer composer, int i) {
      composer.startRestartGroup(-858296452);
      int dirty;
      // Bits 1 and 2 (mask 6) hold the key's change state. When the caller left them 0,
      // changedInstance chooses 4 (changed) or 2 (same). Bits 4 to 5 and 7 to 8 work the same way
      // for content and this.
      if ((i & 6) == 0) {
         dirty = (composer.changedInstance(key) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      if ((i & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         dirty |= composer.changedInstance(this) ? 256 : 128;
      }

      // Mask 147 takes bit 0 plus the "same" bit of each field (2, 16, 128). Only 146, meaning all
      // three are unchanged and bit 0 is clear, lets the group be skipped.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // dirty & 126 keeps bits 1 to 6, the key and content fields, and drops the field for this
         // before the wrapped call.
         this.wrappedHolder.SaveableStateProvider(key, content, composer, dirty & 126);
         // The non-short-circuit | makes both changedInstance calls run every time. Each one uses
         // a composer slot, and skipping one would shift the slots after it.
         boolean changed = composer.changedInstance(this) | composer.changedInstance(key);
         Object effect = composer.rememberedValue();
         if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new SuspendLambdaCallback(this, key, (byte) 2);
            composer.updateRememberedValue(effect);
         }

         // Keyed on key, so the effect is disposed and run again when the key changes or this
         // provider leaves composition.
         EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original i, not dirty, so a recomposition of this scope
         // redoes the flag checks from scratch.
         scope.updateScope(new LambdaWrapper(this, key, content, i, (byte) 9));
      }
   }

   @Override
   public final boolean canBeSaved(Object key) {
      return this.stateRegistry.canBeSaved(key);
   }

   @Override
   public final Object consumeRestored(String key) {
      return this.stateRegistry.consumeRestored(key);
   }

   @Override
   public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
      return this.stateRegistry.registerProvider(key, valueProvider);
   }

   @Override
   public final Map performSave() {
      MutableScatterSet keys = this.keys;
      Object[] elements = keys.elements;
      final long[] metadata = keys.metadata;
      // A negative lastIndex means there is no metadata group to scan, so the loop is skipped.
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;

         // Walks every occupied slot of the set and removes the state stored for that key.
         while (true) {
            long slots = metadata[group];
            // A group is scanned unless its control bytes show every one of its slots as empty or
            // deleted.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // count is 8 for every group before lastIndex and 7 at lastIndex. group - lastIndex
               // is negative before the end, so the complemented sign bit gives 0 there; at the
               // end it is 0, and ~0 >>> 31 gives 1.
               int count = 8 - (~(group - lastIndex) >>> 31);

               for (int slot = 0; slot < count; slot++) {
                  // A control byte below 128 marks a full slot, whose element sits at index group
                  // * 8 + slot.
                  if ((255L & slots) < 128L) {
                     Object key = elements[(group << 3) + slot];
                     this.wrappedHolder.removeState(key);
                  }

                  slots >>= 8;
               }

               // Only the last group has fewer than 8 slots, so leaving here ends the scan.
               if (count != 8) {
                  break;
               }
            }

            if (group == lastIndex) {
               break;
            }

            ++group;
         }
      }

      // The removals all finish before this save, and the map returned is exactly what
      // stateRegistry.performSave produces.
      return this.stateRegistry.performSave();
   }

   @Override
   public final void removeState(Object value) {
      this.wrappedHolder.removeState(value);
   }
}
