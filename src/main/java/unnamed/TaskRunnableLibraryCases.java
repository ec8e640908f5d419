// Kept out of the build (record file): lines moved verbatim from TaskRunnable.java that nothing in the
// tree creates (only kind 9 is created, by ScreenContentLambda3) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

/**
 * Each branch casts target and payload to the types its kind stores there, and returns
 * Done.INSTANCE, a PackedOffset, a String or null to the switch's caller.
 */
final class TaskRunnableLibraryCases {
// ---- TaskRunnable.java lines 186-189 case-5 (moved verbatim) ----
            case 5:
                ((Ref.ObjectRef) this.target).binding = FlowCollecting.collect(
                        (SelectableStaticText) this.payload, DefaultHandler.INSTANCE);
                /**
                 * The collect result is kept in the shared ObjectRef's binding field rather than
                 * returned; this branch always returns Done.INSTANCE.
                 */
                return Done.INSTANCE;

// ---- TaskRunnable.java lines 190-220 case-6 (moved verbatim) ----
            case 6: {
                SelectionManager host = (SelectionManager) this.target;
                // The MutableState holds a PackedSize whose packedValue packs the size into one
                // long; case 12 reads the width from its high 32 bits.
                long size = ((PackedSize) ((MutableState) this.payload).getValue()).packedValue;
                SelectionRange range = host.getSelection();
                // Packed unspecified offset (both coordinates NaN)
                long position = 9205357640488583168L;
                // With no selection the result stays the unspecified offset; with one, the
                // dragging handle decides which end is placed.
                if (range != null) {
                    Handle layout = host.getDraggingHandle();
                    // A null handle gives -1 here, which skips every branch below and keeps the
                    // unspecified offset.
                    int handleIndex = layout == null ? -1 : SelectionWhenMappings.$SwitchMap$unnamed$SelectionHandle[layout.ordinal()];
                    if (handleIndex == -1) {

                    } else if (handleIndex == 1) {
                        // Table entry 1 places the handle at the range's start and entry 2 at its
                        // end, both through handlePosition with the container size.
                        position = SelectionOffsets.handlePosition(host, size, range.start);
                    } else if (handleIndex == 2) {
                        position = SelectionOffsets.handlePosition(host, size, range.end);
                    } else if (handleIndex == 3) {
                        // Entry 3 is a cursor handle, which the message says this container
                        // rejects; fail is called and the branch returns null.
                        InternalErrors.fail("SelectionContainer does not support cursor");
                        return null;
                    } else {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                }

                // The packed long is wrapped even when it is still the unspecified value, so
                // callers always get a PackedOffset on this path.
                obj = new PackedOffset(position);
                return obj;
            }

// ---- TaskRunnable.java lines 221-239 case-7 (moved verbatim) ----
            case 7: {
                NetworkConstraintListener listener = (NetworkConstraintListener) this.target;
                ConnectivityManager cm = (ConnectivityManager) this.payload;

                // The lock covers the request map and all the callback fields together, so
                // removing a listener and deciding to unregister happen as one step.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(listener);
                    // Only removing the last listener unregisters the shared callback; earlier
                    // removals just drop their own entry.
                    if (map.isEmpty())  {
                        Logger2.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        // The active network, current request and registered flag are all reset
                        // along with the unregistration, so registered reads false until the
                        // callback is set up again.
                        SharedNetworkCallback.activeNetwork = null;
                        SharedNetworkCallback.currentRequest = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Done.INSTANCE;
            }

// ---- TaskRunnable.java lines 293-307 case-11 (moved verbatim) ----
            case 11: {
                Context context = (Context) this.target;
                TextClassification classification = (TextClassification) this.payload;
                String text = classification.getText();

                // The request code is the text's hashCode, or 0 when the text is null, so equal
                // texts share one PendingIntent that FLAG_UPDATE_CURRENT refreshes; FLAG_IMMUTABLE
                // stops receivers from changing it.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                MediaHelpersKt.sendPendingIntent(pendingIntent);
                return Done.INSTANCE;
            }

// ---- TaskRunnable.java lines 308-384 case-12 (moved verbatim) ----
            case 12: {
                TextFieldSelectionManager coreTextField = (TextFieldSelectionManager) this.target;
                long size = ((PackedSize) ((MutableState) this.payload).getValue()).packedValue;
                // With no drag position, or with empty or absent transformed text below, the
                // result stays the unspecified offset.
                PackedOffset dragPosition = coreTextField.currentDragPosition();
                // Packed unspecified offset (both coordinates NaN)
                long result = 9205357640488583168L;

                if (dragPosition != null) {
                    long dragOffset = dragPosition.packedValue;
                    Function fieldText = coreTextField.getTransformedText$foundation_release();
                    if (fieldText != null && fieldText.text.length() != 0) {
                        Handle handle = (Handle) coreTextField.draggingHandle.getValue();
                        // A null handle maps to -1, which also leaves the result unspecified.
                        int handleIndex = handle == null ? -1 : TextFieldWhenMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                        if (handleIndex != -1) {
                            long rawOffset;
                            // Entries 1 and 2 read the selection's high 32 bits and entry 3 its
                            // low 32 bits; for a selection packed as 3L << 32 | 7, entries 1 and 2
                            // give offset 3 and entry 3 gives 7.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    WhenErrors.noBranchMatched();
                                    return null;
                                }
                                long selection = coreTextField.getValue$foundation_release().selection;
                                int unusedDefault = TextRanges.DEFAULT;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = coreTextField.getValue$foundation_release().selection;
                                int unusedDefault = TextRanges.DEFAULT;
                                rawOffset = selection >> 32;
                            }
                            int offset = (int) rawOffset;

                            LegacyTextFieldState layoutHolder = coreTextField.layoutHolder;
                            // The layout holder, its layout result and the layout text must all be
                            // non-null; any null leaves the result unspecified.
                            if (layoutHolder != null) {
                                LayoutResult layoutResult = layoutHolder.layoutResult();
                                if (layoutResult != null) {
                                    LegacyTextFieldState selectionState = coreTextField.layoutHolder;
                                    if (selectionState != null) {
                                        Function layoutText = (Function) selectionState.delegate.text;
                                        if (layoutText != null) {
                                            // The original offset is mapped into transformed text
                                            // and clamped to [0, length] so lineForOffset gets a
                                            // valid index; a mapped 12 on a 10-character text
                                            // becomes 10.
                                            int transformedOffset = MathUtil2.clampInt(
                                                    coreTextField.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                            // The drag's x in layout coordinates comes from the
                                            // high 32 bits of the converted packed offset.
                                            float dragX = Float.intBitsToFloat((int) (layoutResult.toLayoutOffset(dragOffset) >> 32));
                                            TextLayoutResult lineLayout = layoutResult.layout;
                                            MultiParagraph paragraph = lineLayout.paragraphs;
                                            int line = paragraph.lineForOffset(transformedOffset);
                                            float lineLeft = lineLayout.lineLeft(line);
                                            float lineRight = lineLayout.lineRight(line);
                                            // min and max order the two line edges, so the clamp
                                            // range holds even when lineLeft is greater than
                                            // lineRight.
                                            float x = MathUtil2.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                                            // Use the line position only while the drag stays within half the width of it
                                            if (PackedSize.equal(size, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                                // Reached when size is zero or the drag is at most
                                                // half the width from the clamped x: with width 100,
                                                // dragX 130 and x 90, the gap 40 is within 50, so
                                                // the line position is used.
                                                float top = paragraph.lineTop(line);
                                                // The y is the line's vertical centre; a top of 40
                                                // and a bottom of 60 give 50.
                                                float centerY = (paragraph.lineBottom(line) - top) / 2.0F + top;
                                                long xBits = Float.floatToRawIntBits(x);
                                                // x goes into the high 32 bits and y into the low 32
                                                // bits as raw float bits; the mask stops a negative
                                                // y bit pattern from sign-extending over x.
                                                result = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                obj = new PackedOffset(result);
                return obj;
            }

// ---- TaskRunnable.java lines 385-409 case-13 (moved verbatim) ----
            case 13: {
                LinkItem link = (LinkItem) this.target;
                UriHandler opener = (UriHandler) this.payload;

                // Only URL annotations open anything; any other link kind finishes with Done.
                LinkAnnotation target = (LinkAnnotation) link.target;
                if (!(target instanceof LinkAnnotation.Url)) {
                    return Done.INSTANCE;
                }

                try {
                    String url = ((LinkAnnotation.Url) target).getUrl();
                    // getClass() throws on a null handler before any intent is built.
                    opener.getClass();
                    try {
                        // The URL opens through an ACTION_VIEW intent from the handler's context;
                        // a missing activity becomes an IllegalArgumentException that the outer
                        // catch swallows, so the tap does nothing.
                        opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        throw new IllegalArgumentException(Helpers.concat("Can't open ", url, "."), e);
                    }
                } catch (IllegalArgumentException ignored) {
                    // Links that no activity can open are ignored
                }
                return Done.INSTANCE;
            }

// ---- TaskRunnable.java lines 410-428 case-14 (moved verbatim) ----
            case 14: {
                ArrayList collectionData = (ArrayList) this.target;
                ParsedUrl owner = (ParsedUrl) this.payload;

                String url = owner.urlString;
                String substring = "";

                // An empty list returns the empty string without reading the URL.
                if (!collectionData.isEmpty()) {
                    // Search for the path after the protocol name and "://"
                    int pathStart = StringsKt.indexOf(url, '/', owner.protocol.name.length() + 3, 4);
                    if (pathStart != -1) {
                        int end = StringsKt.indexOfAny(url, new char[]{'?', '#'}, pathStart, false);
                        // Without '?' or '#' the path runs to the end of the URL.
                        substring = end == -1 ? url.substring(pathStart) : url.substring(pathStart, end);
                    }
                }

                return substring;
            }

// ---- TaskRunnable.java lines 449-457 LinkHost-constructor (moved verbatim) ----
    public TaskRunnable(LinkHost thiz, LinkItem actionData, UriHandler context) {

        // Kind 13 makes run() take the link branch, which reads the link from target and the
        // handler from payload.
        this.kind = 13;
        this.target = actionData;
        this.payload = context;
    }
}
