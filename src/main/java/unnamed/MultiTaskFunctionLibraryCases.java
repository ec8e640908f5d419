package unnamed;

/**
 * KEPT OUT (record, not in the build): MultiTaskFunction's library cases, moved verbatim. javap on the libraries:
 * case 0 = compose ui-text's AndroidParagraphIntrinsics `_init_$lambda$0` (the resolveTypeface Function4: FontFamily.Resolver
 *   resolve, a non-Immutable result pushed on TypefaceDirtyTrackerLinkedList; TypefaceCache = AndroidParagraphIntrinsics,
 *   TaggedHolder = TypefaceDirtyTrackerLinkedList);
 * case 1 = sqlite-framework's FrameworkSQLiteDatabase `query$lambda$0` (the CursorFactory: SupportSQLiteQuery.bindTo(new
 *   FrameworkSQLiteProgram(query)), then new SQLiteCursor(driver, editTable, query); SqlQueryTracker = SupportSQLiteQuery,
 *   QueryTask = FrameworkSQLiteProgram);
 * case 2 = compose foundation's LazyListIntervalContent$item$3 (changed(scope) under mask 6, shouldExecute on 131/130,
 *   content.invoke(scope, composer, flags & 14), else skipToGroupEnd);
 * case 4 = compose foundation's SelectionManager `_init_$lambda$11` (onSelectionUpdateStartCallback: the position coerced into
 *   the layout's size, convertToContainerCoordinates, then isInTouchMode, startSelection and focusRequester.requestFocus();
 *   DragController = SelectionManager, ItemState = FocusRequester).
 * Nothing in the tree creates MultiTaskFunction. Lines are exactly as MultiTaskFunction.java had them; this file is a record
 * and does not compile on its own.
 */
final class MultiTaskFunctionLibraryCases {
    // ---- invoke, case 0
            case 0:
                TypefaceCache typefaceCache = (TypefaceCache) obj5;
                FontFamily fontFamily3 = (FontFamily) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                FontStyle fontStyle = (FontStyle) obj3;
                FontSynthesis fontSynthesis = (FontSynthesis) obj4;
                TypefaceResult.Immutable result = ((FontFamilyResolverImpl) typefaceCache.resolver).resolve(fontFamily3, fontWeight, fontStyle.getValue(), fontSynthesis.value);
                if (!(result instanceof TypefaceResult.Immutable)) {
                    // Results that may still change are tracked in a linked list
                    Object tracked = (typefaceCache.trackedTypefaces = new TaggedHolder(result, typefaceCache.trackedTypefaces)).value;
                    tracked.getClass();
                    return (Typeface) tracked;
                }
                Object resolvedValue = result.value;
                // getClass() throws NullPointerException on a null resolved value before the cast.
                resolvedValue.getClass();
                return (Typeface) resolvedValue;
    // ---- invoke, case 1
            case 1:
                SqlQueryTracker sqlQueryTracker = (SqlQueryTracker) obj5;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
                String str = (String) obj3;
                SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
                // The query is registered with the tracker before the cursor is built.
                // requireNonNull makes a null query fail before anything is tracked.
                sqlQueryTracker.track(new QueryTask(Objects.requireNonNull(sQLiteQuery), (byte) 0));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    // ---- invoke, case 2
            case 2:
                ComposableLambdaImpl lazyItemWrapper = (ComposableLambdaImpl) obj5;
                LazyItemScope composableContext = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // Bits under mask 6 record whether the context's change state is known. When
                // neither is set, 4 means changed and 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(composableContext) ? 4 : 2;
                }
                // Passes false only when flags & 131 is exactly 130, for example flags 2|128. In
                // that case the composer may skip the body.
                if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    // Only bits 1 to 3 (mask 14) are forwarded to render.
                    lazyItemWrapper.invoke(composableContext, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    // ---- invoke, case 4
            case 4:
                DragController dragController = (DragController) obj5;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                LayoutCoordinates dragTarget = (LayoutCoordinates) obj2;
                Offset offset = (Offset) obj3;
                SelectionAdjustment dragMode = (SelectionAdjustment) obj4;
                // Size packs integer width in the high 32 bits and height in the low 32 bits. For
                // example, 0x0000006400000032 is 100 by 50. The offset packs x and y as float bits
                // in the same halves.
                long size = CoordinatesOps.size(dragTarget);
                boolean z = false;
                float f = (int) (size >> 32);
                float f2 = (int) (size & 4294967295L);
                long j = offset.packedValue;
                // True only when the point lies inside 0..width by 0..height, edges included.
                if (0.0f <= Float.intBitsToFloat((int) (j >> 32)) && Float.intBitsToFloat((int) (j >> 32)) <= f && 0.0f <= Float.intBitsToFloat((int) (j & 4294967295L)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= f2) {
                    z = true;
                }
                long j2 = offset.packedValue;
                if (!z) {
                    // Clamp the position into the target's bounds
                    float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                    // Negative values clamp to 0 and values past the size clamp to the size. In a
                    // 100 by 50 target, (120, -5) becomes (100, 0). A NaN coordinate passes
                    // through unchanged.
                    if (intBitsToFloat < 0.0f) {
                        f = 0.0f;
                    } else if (!(intBitsToFloat > f)) {
                        f = Float.intBitsToFloat((int) (j2 >> 32));
                    }
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    if (intBitsToFloat2 < 0.0f) {
                        f2 = 0.0f;
                    } else if (!(intBitsToFloat2 > f2)) {
                        f2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    }
                    j2 = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 4294967295L;
                }
                long b3 = dragController.resolvePosition(dragTarget, j2);
                // Clearing both sign bits and comparing to the sentinel that is also passed to
                // update means a resolved position equal to the sentinel starts no drag.
                if ((0x7fffffff7fffffffL & b3) != 9205357640488583168L) {
                    dragController.setDragging(booleanValue2);
                    dragController.pendingTarget = null;
                    dragController.update(b3, 9205357640488583168L, false, dragMode);
                    // This runs only after update has applied the position: the job is reset, then
                    // the controller is marked inactive and started.
                    ItemState.reset(dragController.job);
                    dragController.setActive(false);
                    dragController.started = true;
                }
                return unit;
}
