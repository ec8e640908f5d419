// Kept out of the build: library bodies moved verbatim from DispatchFunction2.java (cases 0, 3, 4, 5, 6; see the README row
// for the library class each copies). Original line ranges before each block.
package unnamed;

/**
 * Each case block reads its three captured values from first, second and third and its call
 * argument from input, casts them to the types that branch works on, and returns either
 * Unit.INSTANCE or a computed value. A captured value of the wrong type fails at its cast with a
 * ClassCastException before any side effect of that branch runs. The blocks share no state with
 * one another; any state that lasts across calls lives in the Ref objects a branch is given.
 */
final class DispatchFunction2LibraryCases {
// ---- DispatchFunction2.java lines 58-78 (moved verbatim; case 0, no creator) ----
            case 0: {
                // Case 0 reports an error to the handler and then flushes the holder's channel,
                // passing each buffered element to the sink together with that same error, so the
                // caller sees both the failure and the values that were still waiting.
                ErrorHandler handler = (ErrorHandler) first;
                ChannelHolder holder = (ChannelHolder) second;
                ErrorSink sink = (ErrorSink) third;
                Throwable error = (Throwable) input;
                // The handler sees the error before the channel is closed, so it runs even when
                // nothing is buffered.
                handler.onError(error);
                // The channel is taken from the holder when the error arrives, so whatever channel
                // the holder points to at that moment is the one that is closed and drained.
                Channel channel = (Channel) holder.channel;
                // The channel is closed first and then drained. The loop stops at the first null
                // returned by wrap, and only then does the branch return.
                channel.close(error);
                // hand every element still buffered to the sink together with the error
                while (true) {
                    // Each poll result goes through Result.wrap before the null test, so the
                    // loop's end is decided by what wrap returns, not directly by poll.
                    Object received = Result.wrap(channel.poll());
                    if (received == null) {
                        // This return inside the loop is the branch's only exit. For example, if
                        // wrap yields element a, then element b, then null, the sink receives two
                        // calls and the third result ends the branch.
                        return Unit.INSTANCE;
                    }
                    // The same Throwable object goes with every element, so each send call carries
                    // the error that closed the channel.
                    sink.send(received, error);
                }
            }

// ---- DispatchFunction2.java lines 121-149 (moved verbatim; case 3, no creator) ----
            case 3: {
                // Case 3 is a per-element mapping step over annotation ranges. Because firstSeen
                // carries state from one call to the next, ranges must be fed in their order and
                // the same BooleanRef must be reused for the whole pass. The anchor and fallback
                // stay fixed for every call.
                Ref.BooleanRef firstSeen = (Ref.BooleanRef) first;
                AnnotatedString.Range anchor = (AnnotatedString.Range) second;
                TrackInfo fallback = (TrackInfo) third;
                AnnotatedString.Range incoming = (AnnotatedString.Range) input;
                // Every path below assigns next exactly once before the return, and in most paths
                // it is the incoming range itself, unchanged.
                AnnotatedString.Range next;
                // Only the block arriving right after one equal to the anchor can have its payload
                // replaced.
                if (!firstSeen.element) {
                    // When firstSeen is false the incoming range passes through untouched. A
                    // BooleanRef that starts out true would let even the first range of a pass be
                    // considered for replacement.
                    next = incoming;
                } else {
                    // The start is read through getStart() and the end through the end field. Both
                    // must equal the anchor's values for a replacement to happen.
                    Object payload = incoming.getItem();
                    int bundleStart = incoming.getStart();
                    // For example, with an anchor spanning 4 to 9, a TrackInfo range of 4 to 9
                    // that follows it is replaced, while a TrackInfo range of 4 to 10, or any
                    // non-TrackInfo payload, is returned as it came.
                    int bundleEnd = incoming.end;
                    // Even then, the block keeps its own payload unless that payload is a
                    // TrackInfo spanning exactly the anchor's start and end.
                    if (!(payload instanceof TrackInfo) || bundleStart != anchor.getStart() || bundleEnd != anchor.end) {
                        next = incoming;
                    } else {
                        // Without a fallback, the replacement payload is a fresh TrackInfo built
                        // from zero and null arguments.
                        next = new AnnotatedString.Range(bundleStart, bundleEnd, fallback == null ? new TrackInfo(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : fallback);
                    }
                }
                // This is set after next is chosen, so on the following call the flag describes
                // the block seen just before.
                firstSeen.element = anchor.equals(incoming);
                // Trace with ranges A, the anchor, then B, where B is a TrackInfo spanning the
                // anchor's start and end. A passes and the flag stays false. The anchor passes and
                // the flag turns true. B is replaced, and the flag turns false unless B itself
                // equals the anchor.
                return next;
            }

// ---- DispatchFunction2.java lines 150-164 (moved verbatim; case 4, no creator) ----
            case 4: {
                // Case 4 turns the path list into a TextSegment through the converter, hands it
                // first to the observer found in the lifecycle ref, with null as the first
                // argument, and then to the notifier, and returns Unit.
                SegmentConverter sink = (SegmentConverter) first;
                Function1 notifier = (Function1) second;
                Ref.ObjectRef lifecycle = (Ref.ObjectRef) third;
                List path = (List) input;
                // The observer is read from the lifecycle ref on every call and may be null. The
                // notifier is called either way, after the observer.
                SegmentObserver observer = (SegmentObserver) lifecycle.element;
                // convert runs once per call, so the observer and the notifier receive the same
                // TextSegment instance.
                TextSegment decoded = sink.convert(path);
                if (observer != null) {
                    // The first argument of update is the literal null in this branch; only the
                    // second carries the decoded segment.
                    observer.update(null, decoded);
                }
                notifier.invoke(decoded);
                return Unit.INSTANCE;
            }

// ---- DispatchFunction2.java lines 165-673 (moved verbatim; case 5, no creator) ----
            case 5: {
                // Case 5 applies one editing action to a TextPreparedSelection. The controller is
                // used only by the clipboard, publish, history and key actions. handled is written
                // only in cases 44 and 45, so for every other action it keeps whatever value the
                // caller put in it.
                EditAction action = (EditAction) first;
                EditController controller = (EditController) second;
                Ref.BooleanRef handled = (Ref.BooleanRef) third;
                TextPreparedSelection editor = (TextPreparedSelection) input;
                // Branches on the EditAction ordinal. Cases 27 to 42 repeat earlier moves and then
                // call commit(). Cases 12 and 48 do nothing. An unknown ordinal reaches
                // unsupported() and returns null instead of UnitValue.
                switch (action.ordinal()) {
                    // Worked example for case 0, where startOf gives 1 and endOf gives 3: with
                    // isReversed false the caret lands at 3, and with it true the caret lands at
                    // 1.
                    case 0:
                        // Most moves clear the composing span first. The word, home, end, line and
                        // scale moves in cases 4 to 7 and 10 to 14 leave it alone.
                        editor.composing.span = null;
                        // On empty text nothing moves, but the composing span has already been
                        // cleared.
                        if (editor.buffer.content.length() > 0) {
                            // A non-empty selection is collapsed rather than moved. Which end it
                            // lands on depends on isReversed, and case 1 picks the opposite end.
                            if (SelectionUtils.isCollapsed(editor.selection)) {
                                // With a collapsed selection the caret itself steps once through
                                // moveLeft, and the break skips the collapse logic below.
                                editor.moveLeft();
                                break;
                            }
                            // isReversed and the selection are each read once here, so the end
                            // that is chosen reflects the selection as it stood when the action
                            // began.
                            boolean reversed = editor.isReversed();
                            long selection = editor.selection;
                            if (reversed) {
                                int start = SelectionUtils.startOf(selection);
                                editor.select(start, start);
                                break;
                            }
                            int end = SelectionUtils.endOf(selection);
                            editor.select(end, end);
                        }
                        break;
                    // Case 1 mirrors case 0. With startOf 1 and endOf 3, isReversed false puts the
                    // caret at 1 and true puts it at 3; a collapsed selection steps through
                    // moveRight instead.
                    case 1:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            if (SelectionUtils.isCollapsed(editor.selection)) {
                                editor.moveRight();
                                break;
                            }
                            boolean reversed = editor.isReversed();
                            long selection = editor.selection;
                            if (reversed) {
                                int end = SelectionUtils.endOf(selection);
                                editor.select(end, end);
                                break;
                            }
                            int start = SelectionUtils.startOf(selection);
                            editor.select(start, start);
                        }
                        break;
                    // Case 2 moves the caret to the offset returned by findPrevious, or by
                    // findNext when isReversed is true, and collapses the selection there. For
                    // example, findPrevious returning 5 gives select(5, 5).
                    case 2: {
                        ComposingState composing = editor.composing;
                        composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        String text = buffer.content;
                        String currentText = buffer.content;
                        if (text.length() > 0) {
                            // When isReversed is true, findNext and findPrevious swap, so cases 2
                            // and 3 mirror each other. A null result leaves the selection as it
                            // was.
                            if (editor.isReversed()) {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    // findNext returns a Number or null. Only a non-null result is
                                    // narrowed with intValue and used as both ends of the new
                                    // selection.
                                    Number cursor = editor.findNext();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                                break;
                            }
                            composing.span = null;
                            if (currentText.length() > 0) {
                                Number cursor = editor.findPrevious();
                                if (cursor != null) {
                                    int position = cursor.intValue();
                                    editor.select(position, position);
                                }
                            }
                        }
                        break;
                    }
                    // Case 3 is the forward counterpart of case 2: it uses findNext unless
                    // isReversed is true, in which case it uses findPrevious.
                    case 3: {
                        ComposingState composing = editor.composing;
                        composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        String text = buffer.content;
                        String currentText = buffer.content;
                        if (text.length() > 0) {
                            if (editor.isReversed()) {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    Number cursor = editor.findPrevious();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                                break;
                            }
                            composing.span = null;
                            if (currentText.length() > 0) {
                                Number cursor = editor.findNext();
                                if (cursor != null) {
                                    int position = cursor.intValue();
                                    editor.select(position, position);
                                }
                            }
                        }
                        break;
                    }
                    // Cases 4 to 7 call the editor's word and home/end moves directly, without the
                    // content-length check and span clear that the neighbouring cases make.
                    case 4:
                        editor.moveWordBackward();
                        break;
                    case 5:
                        editor.moveWordForward();
                        break;
                    case 6:
                        editor.moveHome();
                        break;
                    case 7:
                        editor.moveEnd();
                        break;
                    // Case 8 goes to the end, or to home when isReversed is true; case 9 swaps the
                    // two. Both do nothing beyond clearing the span when the text is empty.
                    case 8:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            if (editor.isReversed()) {
                                editor.moveHome();
                                break;
                            }
                            editor.moveEnd();
                        }
                        break;
                    case 9:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            if (editor.isReversed()) {
                                editor.moveEnd();
                                break;
                            }
                            editor.moveHome();
                        }
                        break;
                    // stepLine receives the line cursor and a direction of -1 or 1 and returns an
                    // offset, which becomes a collapsed selection. For example, a return of 20
                    // gives select(20, 20).
                    case 10:
                        if (editor.buffer.content.length() > 0) {
                            LineCursor lineCursor = editor.lineCursor;
                            if (lineCursor != null) {
                                // Line steps need a lineCursor; without one the action does
                                // nothing. Scale steps behave the same way with scaleRange.
                                int cursor = editor.stepLine(lineCursor, -1);
                                editor.select(cursor, cursor);
                            }
                        }
                        break;
                    case 11:
                        if (editor.buffer.content.length() > 0) {
                            LineCursor lineCursor = editor.lineCursor;
                            if (lineCursor != null) {
                                int cursor = editor.stepLine(lineCursor, 1);
                                editor.select(cursor, cursor);
                            }
                        }
                        break;
                    // Ordinals 12 and 48 share this break and reach the return of Unit with the
                    // editor and controller unchanged.
                    case 12:
                    case 48:
                        break;
                    // Cases 13 and 14 are the scale counterparts of cases 10 and 11, with
                    // stepScale and scaleRange taking the place of stepLine and lineCursor.
                    case 13:
                        if (editor.buffer.content.length() > 0) {
                            ScaleRange scaleRange = editor.scaleRange;
                            if (scaleRange != null) {
                                int cursor = editor.stepScale(scaleRange, -1);
                                editor.select(cursor, cursor);
                            }
                        }
                        break;
                    case 14:
                        if (editor.buffer.content.length() > 0) {
                            ScaleRange scaleRange = editor.scaleRange;
                            if (scaleRange != null) {
                                int cursor = editor.stepScale(scaleRange, 1);
                                editor.select(cursor, cursor);
                            }
                        }
                        break;
                    // Case 15 puts the caret at offset 0. Case 16 puts it at the text length, so a
                    // 12-character text gives select(12, 12).
                    case 15:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            editor.select(0, 0);
                        }
                        break;
                    case 16: {
                        editor.composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        if (buffer.content.length() > 0) {
                            int len = buffer.content.length();
                            editor.select(len, len);
                        }
                        break;
                    }
                    // Cases 17 to 19 act only through the controller's keyHandler and leave the
                    // editor untouched in this branch; copy is called with false.
                    case 17:
                        controller.keyHandler.copy(false);
                        break;
                    case 18:
                        controller.keyHandler.paste();
                        break;
                    case 19:
                        controller.keyHandler.cut();
                        break;
                    // Cases 20 to 25 differ only in the query code passed to collect. The returned
                    // list goes to publish in a single call.
                    case 20: {
                        // Query codes 15 through 20 pair with cases 20 through 25 in order. A null
                        // result publishes nothing.
                        List edits = editor.collect(new CountQuery((byte) 15));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    case 21: {
                        List edits = editor.collect(new CountQuery((byte) 16));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    case 22: {
                        List edits = editor.collect(new CountQuery((byte) 17));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    case 23: {
                        List edits = editor.collect(new CountQuery((byte) 18));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    case 24: {
                        List edits = editor.collect(new CountQuery((byte) 19));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    case 25: {
                        List edits = editor.collect(new CountQuery((byte) 20));
                        if (edits != null) {
                            controller.publish(edits);
                        }
                        break;
                    }
                    // Case 26 selects the whole text, from 0 to its length; for 12 characters that
                    // is select(0, 12). Empty text leaves the selection as it was.
                    case 26: {
                        editor.composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        if (buffer.content.length() > 0) {
                            editor.select(0, buffer.content.length());
                        }
                        break;
                    }
                    // Cases 27 to 42 call commit() unconditionally, even when the move changed
                    // nothing, such as on empty text, a null cursor or a missing lineCursor or
                    // scaleRange.
                    case 27:
                        editor.moveLeft();
                        editor.commit();
                        break;
                    case 28:
                        editor.moveRight();
                        editor.commit();
                        break;
                    case 29:
                        if (editor.buffer.content.length() > 0) {
                            LineCursor lineCursor = editor.lineCursor;
                            if (lineCursor != null) {
                                int cursor = editor.stepLine(lineCursor, -1);
                                editor.select(cursor, cursor);
                            }
                        }
                        editor.commit();
                        break;
                    case 30:
                        if (editor.buffer.content.length() > 0) {
                            LineCursor lineCursor = editor.lineCursor;
                            if (lineCursor != null) {
                                int cursor = editor.stepLine(lineCursor, 1);
                                editor.select(cursor, cursor);
                            }
                        }
                        editor.commit();
                        break;
                    case 31:
                        if (editor.buffer.content.length() > 0) {
                            ScaleRange scaleRange = editor.scaleRange;
                            if (scaleRange != null) {
                                int cursor = editor.stepScale(scaleRange, -1);
                                editor.select(cursor, cursor);
                            }
                        }
                        editor.commit();
                        break;
                    case 32:
                        if (editor.buffer.content.length() > 0) {
                            ScaleRange scaleRange = editor.scaleRange;
                            if (scaleRange != null) {
                                int cursor = editor.stepScale(scaleRange, 1);
                                editor.select(cursor, cursor);
                            }
                        }
                        editor.commit();
                        break;
                    case 33:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            editor.select(0, 0);
                        }
                        editor.commit();
                        break;
                    case 34: {
                        editor.composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        if (buffer.content.length() > 0) {
                            int len = buffer.content.length();
                            editor.select(len, len);
                        }
                        editor.commit();
                        break;
                    }
                    // Case 35 repeats case 3 and case 36 repeats case 2, but both use if/else
                    // instead of break, so control reaches commit() on every path. A break here
                    // would skip the commit.
                    case 35: {
                        ComposingState composing = editor.composing;
                        composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        String text = buffer.content;
                        String currentText = buffer.content;
                        if (text.length() > 0) {
                            if (editor.isReversed()) {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    Number cursor = editor.findPrevious();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                            } else {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    Number cursor = editor.findNext();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                            }
                        }
                        editor.commit();
                        break;
                    }
                    case 36: {
                        ComposingState composing = editor.composing;
                        composing.span = null;
                        TextBuffer buffer = editor.buffer;
                        String text = buffer.content;
                        String currentText = buffer.content;
                        if (text.length() > 0) {
                            if (editor.isReversed()) {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    Number cursor = editor.findNext();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                            } else {
                                composing.span = null;
                                if (currentText.length() > 0) {
                                    Number cursor = editor.findPrevious();
                                    if (cursor != null) {
                                        int position = cursor.intValue();
                                        editor.select(position, position);
                                    }
                                }
                            }
                        }
                        editor.commit();
                        break;
                    }
                    case 37:
                        editor.moveWordBackward();
                        editor.commit();
                        break;
                    case 38:
                        editor.moveWordForward();
                        editor.commit();
                        break;
                    case 39:
                        editor.moveHome();
                        editor.commit();
                        break;
                    case 40:
                        editor.moveEnd();
                        editor.commit();
                        break;
                    // Cases 41 and 42 repeat cases 8 and 9 with if/else for the same reason, so
                    // commit() runs whichever direction is taken.
                    case 41:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            if (editor.isReversed()) {
                                editor.moveHome();
                            } else {
                                editor.moveEnd();
                            }
                        }
                        editor.commit();
                        break;
                    case 42:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            if (editor.isReversed()) {
                                editor.moveEnd();
                            } else {
                                editor.moveHome();
                            }
                        }
                        editor.commit();
                        break;
                    // Case 43 clears the span and collapses the selection without calling commit.
                    case 43:
                        editor.composing.span = null;
                        if (editor.buffer.content.length() > 0) {
                            long selection = editor.selection;
                            // collapse the selection onto its lower 32 bits
                            int original = (int) (selection & 0xFFFFFFFFL);
                            editor.select(original, original);
                        }
                        break;
                    // Case 44 handles Enter. A disabled controller receives the newline as a
                    // single CommitTextCommand list through publish, and handled is left as it
                    // was.
                    case 44: {
                        // With the controller disabled, a newline token is published directly.
                        // Otherwise the configured action for imeAction runs and its result goes
                        // into handled.
                        if (!controller.enabled) {
                            controller.publish(CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                            break;
                        }
                        // The boolean returned by run for the current imeAction is what ends up in
                        // handled.
                        KeyboardConfig config = controller.session.config;
                        int imeAction = controller.imeAction;
                        handled.element = config.options.actions.run(imeAction);
                        break;
                    }
                    // Case 45 handles Tab in the same two ways: a disabled controller publishes a
                    // tab as a CommitTextCommand.
                    case 45:
                        if (!controller.enabled) {
                            controller.publish(CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
                            break;
                        }
                        // With the controller enabled, no tab is inserted and handled is set to
                        // false.
                        handled.element = false;
                        break;
                    // Case 46 is undo. The push comes before the pop, so the live text sits on top
                    // of the undo stack, the pop moves it to redo, and the entry below it is
                    // restored. For example, with undo stack [B, A] (B on top), pushing C gives
                    // [C, B, A]; C goes to redo, B is restored, and storedLength drops by C's
                    // length.
                    case 46: {
                        // store the current state, then step back one entry in the history
                        controller.history.push(TextSegment.create(editor.origin, editor.buffer, editor.selection, 4));
                        UndoManager history = controller.history;
                        TextSegment restored = null;
                        // undoStack is a linked list whose head is the newest entry and whose next
                        // links lead to older entries; null means the stack is empty.
                        LinkedNode undoTop = history.undoStack;
                        if (undoTop != null) {
                            LinkedNode previous = (LinkedNode) undoTop.next;
                            // The bottom entry is never popped, because undo needs an entry below
                            // the top to restore.
                            if (previous != null) {
                                history.undoStack = previous;
                                // storedLength drops by the popped entry's text length here and
                                // grows by the same amount on redo, keeping the two in step.
                                history.storedLength -= ((TextSegment) undoTop.value).text.content.length();
                                TextSegment undone = (TextSegment) undoTop.value;
                                LinkedNode redoTop = history.redoStack;
                                // The popped entry becomes the new head of the redo stack, with
                                // the previous redo head behind it, which is what case 47 takes
                                // back.
                                history.redoStack = new LinkedNode(redoTop, undone, (byte) 19);
                                restored = (TextSegment) previous.value;
                            }
                        }
                        // onValueChange fires only when an entry was actually restored.
                        if (restored != null) {
                            controller.onValueChange.dispatch(restored);
                        }
                        break;
                    }
                    // Case 47 is redo. For example, with redo stack [C] and undo stack [B, A],
                    // undo becomes [C, B, A], redo becomes empty, storedLength grows by C's
                    // length, and C is dispatched.
                    case 47: {
                        // move the newest redo entry back onto the undo stack
                        UndoManager history = controller.history;
                        TextSegment restored = null;
                        LinkedNode redoTop = history.redoStack;
                        // An empty redo stack leaves both stacks unchanged and fires nothing.
                        if (redoTop != null) {
                            history.redoStack = (LinkedNode) redoTop.next;
                            TextSegment redone = (TextSegment) redoTop.value;
                            LinkedNode undoTop = history.undoStack;
                            history.undoStack = new LinkedNode(undoTop, redone, (byte) 19);
                            int length = history.storedLength;
                            history.storedLength = redone.text.content.length() + length;
                            // restored is the same TextSegment just pushed onto the undo stack, so
                            // the value dispatched is the one now on top of it.
                            restored = (TextSegment) redoTop.value;
                        }
                        if (restored != null) {
                            controller.onValueChange.dispatch(restored);
                        }
                        break;
                    }
                    // Ordinals with no case of their own come here, and unlike every other path
                    // through this branch, this one returns null.
                    default: {
                        ByteSwitchVisitor.unsupported();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// ---- DispatchFunction2.java lines 674-747 (moved verbatim; case 6, no creator) ----
            case 6: {
                // Case 6 fills a text context menu for the selection manager. Each item's
                // ClipboardAction or SelectionAction is wrapped in a MenuCallback, and the
                // coroutine scope is passed to the clipboard actions through ScopedAction.
                TextFieldSelectionManager animator = (TextFieldSelectionManager) first;
                CoroutineScope scope = (CoroutineScope) second;
                Context context = (Context) third;
                TextContextMenuBuilderScope builder = (TextContextMenuBuilderScope) input;
                builder.clear();
                // Items are added in a fixed order: cut, copy, paste, select all, autofill. Each
                // is skipped when its visibility test is false, so the menu can end up with
                // anywhere from none to all five.
                MenuModel menu = builder.menu;
                // Cut needs a non-empty selection, an editable field, a source other than
                // ModeModifier and a callback. Copy drops the editable test. Paste needs available
                // clipboard content instead of a selection.
                boolean cutVisible = !SelectionUtils.isCollapsed(animator.selection().range)
                        && animator.isEditable()
                        && !(animator.source instanceof ModeModifier)
                        && animator.callback != null;
                // Actions and callbacks are built for every item, including items that end up not
                // being added to the menu.
                ScopedAction cutAction = new ScopedAction(scope, new ClipboardAction(animator, null, (byte) 1), (byte) 2);
                // Each item reads context.getResources() anew. Titles come from android.R.string,
                // so they follow the platform's current locale.
                Resources resources = context.getResources();
                MenuCallback cutCallback = new MenuCallback(cutAction, null, (byte) 3);
                if (cutVisible) {
                    Object id = JsonUtils2.CUT_ID;
                    String title = resources.getString(android.R.string.cut);
                    // A Label joins the item id, the localized title, the platform action-mode
                    // icon attribute and the callback that runs when the item is chosen.
                    menu.add(new Label(id, title, android.R.attr.actionModeCutDrawable, cutCallback));
                }
                boolean copyVisible = !SelectionUtils.isCollapsed(animator.selection().range)
                        && !(animator.source instanceof ModeModifier)
                        && animator.callback != null;
                ScopedAction copyAction = new ScopedAction(scope, new ClipboardAction(animator, null, (byte) 2), (byte) 2);
                Resources resources2 = context.getResources();
                MenuCallback copyCallback = new MenuCallback(copyAction, null, (byte) 3);
                if (copyVisible) {
                    Object id = JsonUtils2.COPY_ID;
                    String title = resources2.getString(android.R.string.copy);
                    menu.add(new Label(id, title, android.R.attr.actionModeCopyDrawable, copyCallback));
                }
                // pasteAvailable is a state read through getValue and then unboxed, so a null
                // value in it would throw NullPointerException at booleanValue.
                boolean pasteVisible = animator.isEditable()
                        && ((Boolean) animator.pasteAvailable.getValue()).booleanValue()
                        && animator.callback != null;
                ScopedAction pasteAction = new ScopedAction(scope, new ClipboardAction(animator, null, (byte) 3), (byte) 2);
                Resources resources3 = context.getResources();
                MenuCallback pasteCallback = new MenuCallback(pasteAction, null, (byte) 3);
                if (pasteVisible) {
                    Object id = JsonUtils2.PASTE_ID;
                    String title = resources3.getString(android.R.string.paste);
                    menu.add(new Label(id, title, android.R.attr.actionModePasteDrawable, pasteCallback));
                }
                // Select all is offered unless the caret already sits at the end of the text; for
                // example, a 12-character text with the caret at 12 hides it.
                boolean selectAllVisible = SelectionUtils.caretOf(animator.selection().range)
                        != animator.selection().text.content.length();
                // selectAll and selectNone both act on the same selection manager and differ only
                // in their tag byte.
                SelectionAction selectAll = new SelectionAction(animator, (byte) 0);
                SelectionAction selectNone = new SelectionAction(animator, (byte) 1);
                Resources resources4 = context.getResources();
                // The select-all callback carries both the selectNone and selectAll actions.
                MenuCallback selectAllCallback = new MenuCallback(selectNone, selectAll, (byte) 3);
                if (selectAllVisible) {
                    Object id = JsonUtils2.SELECT_ALL_ID;
                    String title = resources4.getString(android.R.string.selectAll);
                    menu.add(new Label(id, title, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                }
                // Autofill is offered only on an editable field with a collapsed selection, and it
                // has no icon.
                boolean autofillVisible = animator.isEditable() && SelectionUtils.isCollapsed(animator.selection().range);
                // The autofill callback's second action is null, as it is for cut, copy and paste;
                // only select all carries two.
                SelectionAction autofill = new SelectionAction(animator, (byte) 2);
                Resources resources5 = context.getResources();
                MenuCallback autofillCallback = new MenuCallback(autofill, null, (byte) 3);
                if (autofillVisible) {
                    Object id = JsonUtils2.AUTOFILL_ID;
                    String title = resources5.getString(android.R.string.autofill);
                    menu.add(new Label(id, title, 0, autofillCallback));
                }
                builder.clear();
                // The branch returns Unit; its result is the menu it has filled, not a return
                // value.
                return Unit.INSTANCE;
            }

}
