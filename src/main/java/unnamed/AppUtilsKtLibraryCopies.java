// Kept out of the build (record file): lines moved verbatim from AppUtilsKt.java that nothing in the
// tree calls or creates and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Lays out the items that flow in from outside the viewport. Each method stands alone: none of
 * them calls another method in this class, and none keeps state between calls.
 */
final class AppUtilsKtLibraryCopies {
// ---- AppUtilsKt.java lines 213-341 measureFlowItems (moved verbatim) ----
	public static final List measureFlowItems(mm4 flowConfig, int mainAxisSize, int crossAxisSize, ArrayList localCache, MutableIntList indices, int stream, int lines, int reverseOrder, boolean key, Function1 callback) {
		// An empty list comes back when there is no flow config, when the cache is empty, or when
		// no indices are given.
		if (flowConfig != null && !localCache.isEmpty()) {
			int indexCount = indices.getSize;
			if (indexCount != 0) {
				MutableIntList overflow;
				// The indices are scanned from the front only while each value is at most
				// mainAxisSize, so the last value passed is kept. For example, indices [2, 5, 9]
				// with mainAxisSize 6 keep 5. If the first value is already larger, nothing is
				// kept and lastWithin stays -1.
				if (crossAxisSize - mainAxisSize >= 0 && indexCount != 0) {
					IntProgression ranges = RangesKt.until(0, indexCount);
					int rangeStart = ranges.getFirst();
					int rangeEnd = ranges.getLast();
					int lastWithin = -1;
					if (rangeStart <= rangeEnd) {
						for (; indices.c(rangeStart) <= mainAxisSize; ++rangeStart) {
							lastWithin = indices.c(rangeStart);
							if (rangeStart == rangeEnd) {
								break;
							}
						}
					}

					if (lastWithin == -1) {
						overflow = jj2.a;
					} else {
						overflow = new MutableIntList(1);
						overflow.a(lastWithin);
					}
				} else {
					overflow = jj2.a;
				}

				// remainingAbove keeps, in cache order, the cached items whose index appears in
				// indices. The items are found by a linear search, so the cost is cache size ×
				// index count.
				ArrayList itemsToKeep = new ArrayList<>();
				ArrayList remainingAbove = new ArrayList<>(localCache.size());
				int cacheSize = localCache.size();
				for (int itemPos = 0; itemPos < cacheSize; ++itemPos) {
					Object e = localCache.get(itemPos);
					int itemIndex = ((LazyLayoutMeasuredItem) e).getIndex();
					int[] values = indices.a;
					int valueCount = indices.getSize;

					for (int valuePos = 0; valuePos < valueCount; ++valuePos) {
						if (values[valuePos] == itemIndex) {
							remainingAbove.add(e);
							break;
						}
					}
				}

				int[] overflowValues = overflow.a;
				int overflowCount = overflow.getSize;

				for (int overflowPos = 0; overflowPos < overflowCount; ++overflowPos) {
					int index = overflowValues[overflowPos];
					int size = localCache.size();
					int foundIndex = -1;

					for (int cachePos = 0; cachePos < size; ++cachePos) {
						if (((LazyLayoutMeasuredItem) localCache.get(cachePos)).getIndex() == index) {
							foundIndex = cachePos;
							break;
						}
					}

					LazyLayoutMeasuredItem visibleItem;
					// An item that is not in the cache is built by the callback. A cached item is
					// removed from localCache, so it cannot be used twice.
					if (foundIndex == -1) {
						visibleItem = (LazyLayoutMeasuredItem) callback.invoke(index);
					} else {
						visibleItem = (LazyLayoutMeasuredItem) localCache.remove(foundIndex);
					}

					int mainSize = dn0.J(visibleItem, key);
					int firstInStream;
					if (foundIndex == -1) {
						firstInStream = Integer.MIN_VALUE;
					} else {
						long offset = visibleItem.g(0);
						// The offset packs two ints into one long, and key chooses the half. For
						// (3L << 32) | 7, key true gives 7 and key false gives 3.
						firstInStream = (int) (key ? offset & 0xffffffffL : offset >> 32);
					}

					LazyLayoutMeasuredItem item = null;
					int remainingCount = remainingAbove.size();
					// The bound is taken from the first remaining item whose index differs from
					// the current one.
					for (int remainingPos = 0; remainingPos < remainingCount; ++remainingPos) {
						LazyLayoutMeasuredItem candidate = (LazyLayoutMeasuredItem) remainingAbove.get(remainingPos);
						if (candidate.getIndex() != index) {
							item = candidate;
							break;
						}
					}

					int lastInStream;
					if (item != null) {
						long offset = item.g(0);
						lastInStream = (int) (key ? offset & 0xffffffffL : offset >> 32);
					} else {
						lastInStream = Integer.MIN_VALUE;
					}

					int position;
					// A new item starts at -stream. A cached item keeps its old offset but is
					// pulled up to at least -stream. For example, stream 10 and offset -20 give
					// -10.
					if (firstInStream == Integer.MIN_VALUE) {
						position = -stream;
					} else {
						position = Math.max(-stream, firstInStream);
					}

					if (lastInStream != Integer.MIN_VALUE) {
						// The position is clamped so that the item ends before the next item
						// starts. For example, lastInStream 50 and mainSize 30 cap the position at
						// 20.
						position = Math.min(position, lastInStream - mainSize);
					}

					visibleItem.getMainAxisSizeWithSpacings();
					visibleItem.f(position, lines, reverseOrder);
					itemsToKeep.add(visibleItem);
				}

				return itemsToKeep;
			}
		}
		return EmptyList.INSTANCE;
	}

// ---- AppUtilsKt.java lines 593-611 fetchWithExecutor (moved verbatim) ----
	public static final ai5 fetchWithExecutor(FetchSource source, String url, Executor executor, Function0 returnType) {
		Unit unit = Unit.INSTANCE;
		// getClass() throws a NullPointerException at once when executor is null, before any work
		// is set up.
		executor.getClass();
		c14 typeInfo = new c14(0);
		j80 future = new j80();
		future.c = new fd5();
		CallbackToFutureAdapter.SafeFuture completion = future.b = new CallbackToFutureAdapter.SafeFuture(future);
		future.a = ai4.class;
		try {
			// If execute throws, the exception goes to the completion instead of propagating. The
			// same kind of result object is returned either way.
			executor.execute(new qk3(source, url, returnType, typeInfo, future));
			future.a = unit;
		} catch (Exception e) {
			completion.k.j(e);
		}

		return new ai5((byte) 24);
	}

// ---- AppUtilsKt.java lines 719-741 rememberStateHolder (moved verbatim) ----
	public static final MutableState rememberStateHolder(Function2 handler, Composer composer, Object initialValue) {
		// The composer hands out remembered slots in call order. The state slot must therefore
		// stay before the effect slot, or the two are swapped on recomposition.
		Object cached = composer.rememberedValue();
		Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		if (cached == empty) {
			// Structural equality means that setting an equal value does not trigger
			// recomposition.
			cached = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(cached);
		}

		MutableState holder = (MutableState) cached;
		boolean handlerChanged = composer.changedInstance(handler);
		Object effect = composer.rememberedValue();
		// The effect block is rebuilt when a different handler instance arrives. The
		// LaunchedEffect is keyed on Unit, however, so it starts only once, when it enters the
		// composition.
		if (handlerChanged || effect == empty) {
			effect = new q16(handler, holder, null, (byte) 0);
			composer.updateRememberedValue(effect);
		}

		EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
		return holder;
	}

// ---- AppUtilsKt.java lines 834-843 toBackEventData (moved verbatim) ----
	public static final NavigationEvent toBackEventData(BackEvent event) {
		float touchX = event.getTouchX();
		float touchY = event.getTouchY();
		float progress = event.getProgress();
		int swipeEdge = event.getSwipeEdge();
		// Frame time is read only on API 36 and later; older releases report 0.
		long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? event.getFrameTimeMillis() : 0L;

		return new NavigationEvent(swipeEdge, progress, touchX, touchY, frameTimeMillis);
	}
}
