package unnamed;

import java.util.Map;

/**
 * Reads and registrations go to stateRegistry. Per-key content and key removal go to
 * wrappedHolder.
 */
public final class StateMapHolder implements ei5, ci5 {
   public final fi5 stateRegistry;
   public final ci5 wrappedHolder;
   public final v14 keys;

   public StateMapHolder(ei5 resolver, Map backingMap, ci5 registry) {
      ScopedSuspendAction scopedLambda = new ScopedSuspendAction(resolver, (byte) 18);
      kh1 localRegistry = gi5.a;
      this.stateRegistry = new fi5(backingMap, scopedLambda);
      this.wrappedHolder = registry;
      v14 emptyKeys = tj5.a;
      this.keys = new v14();
   }

   @Override
   public final void b(Object key, jj0 content, o02 composer, int i) {
      composer.e0(-858296452);
      int dirty;
      // Bit pairs 1-2, 4-5 and 7-8 of i describe key, content and this. If the caller left a pair
      // zero, it is filled here: 4, 32 or 256 when composer.h reports a change, otherwise 2, 16 or
      // 128.
      if ((i & 6) == 0) {
         dirty = (composer.h(key) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      if ((i & 48) == 0) {
         dirty |= composer.h(content) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         dirty |= composer.h(this) ? 256 : 128;
      }

      // The body is skipped only when bit 0 is clear and all three parameters are unchanged, i.e.
      // dirty & 147 == 146.
      if (composer.U(dirty & 1, (dirty & 147) != 146)) {
         this.wrappedHolder.b(key, content, composer, dirty & 126);
         boolean changed = composer.h(this) | composer.h(key);
         Object effect = composer.P();
         // The effect object is kept in the composition and rebuilt only on the first pass or when
         // this or key changed.
         if (changed || effect == nk0.a) {
            effect = new SuspendLambdaCallback(this, key, (byte) 2);
            composer.m0(effect);
         }

         v27.e(key, (az1) effect, composer);
      } else {
         composer.X();
      }

      // The restart lambda captures the original i, not dirty, so a rerun recomputes the flags
      // from scratch.
      ea5 scope = composer.u();
      if (scope != null) {
         scope.d = new LambdaWrapper(this, key, content, i, (byte) 9);
      }
   }

   @Override
   public final boolean c(Object key) {
      return this.stateRegistry.c(key);
   }

   @Override
   public final Object e(String key) {
      return this.stateRegistry.e(key);
   }

   @Override
   public final TaggedHolder a(String key, yy1 valueProvider) {
      return this.stateRegistry.a(key, valueProvider);
   }

   @Override
   public final Map d() {
      v14 keys = this.keys;
      Object[] elements = keys.b;
      final long[] metadata = keys.a;
      // metadata holds one extra word after the last real group, hence length - 2.
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;

         // Walks every occupied slot of the set and removes the state stored for that key.
         while (true) {
            long slots = metadata[group];
            // A group in which every byte has its high bit set has no full slot and is skipped.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // Every group before lastIndex scans 8 slots. The group at lastIndex scans 7, which
               // also ends the walk.
               int count = 8 - (~(group - lastIndex) >>> 31);

               for (int slot = 0; slot < count; slot++) {
                  // A metadata byte below 0x80 marks a full slot. Its element sits at group * 8 +
                  // slot.
                  if ((255L & slots) < 128L) {
                     Object key = elements[(group << 3) + slot];
                     this.wrappedHolder.f(key);
                  }

                  slots >>= 8;
               }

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

      // Per-key state is dropped from wrappedHolder before the registry's map is produced.
      return this.stateRegistry.d();
   }

   @Override
   public final void f(Object value) {
      this.wrappedHolder.f(value);
   }
}
