// Kept out of the build: cases 6-9 moved verbatim from ViewModelFactory2.java (lines 141-186).
// They are library internals with no public form: 6/7/8 = kotlinx.coroutines ThreadContext fold steps (count the
// ThreadContextElements, find the first one, collect their values into the state buffer), 9 = a Mutex unlock-with-owner
// cancellation lambda. Nothing in the build creates these kinds (ShellModule uses 0-4, 11, 12, 14, 15).
// Case 5 (moved verbatim from ViewModelFactory2UnreachedCases, before that ViewModelFactory2.java) is compose-foundation's
// TextFieldScrollerPosition.Saver save lambda (javap -c TextFieldScrollerPosition.Saver$lambda$0: listOf(offset as a
// Float, orientation == Orientation.Vertical)): "ListState" is TextFieldScrollerPosition, config.getItems() its inlined
// getOffset (offset$delegate.getFloatValue()), orientation its orientation$delegate, ListOrientation gestures.Orientation.
            case 5: {
                // Returns the list items paired with whether the orientation is Vertical.
                return ListUtils.listOfArgs(((ListState) p2).config.getItems(),
                        ((ListState) p2).orientation.getValue() == ListOrientation.Vertical);
            }
            case 6: {
                // Fold step over coroutine context elements; elements other than CounterElement
                // leave the accumulator as it is. For a CounterElement, an accumulator that is not
                // an Integer counts as 1. An accumulator of 0 is replaced by the element itself,
                // and any other value is incremented, e.g. 1 becomes 2.
                Object result = p0;
                if (((CoroutineContext.Element) p2) instanceof ThreadContextElement) {
                    if (p0 instanceof Integer) result = (Integer) p0; else result = null;
                    int i = (result != null) ? (Integer) result : 1;
                    if (i == 0) result = (CoroutineContext.Element) p2; else result = i + 1;
                }
                return result;
            }
            case 7: {
                // Keeps the first CounterElement found: once the accumulator is non-null it is
                // returned unchanged.
                ThreadContextElement counter = (ThreadContextElement) p0;
                CoroutineContext.Element ctxElem = (CoroutineContext.Element) p2;
                if (counter != null) return counter;
                if (ctxElem instanceof ThreadContextElement) return (ThreadContextElement) ctxElem;
                return null;
            }
            case 8: {
                ElementBuffer buffer = (ElementBuffer) p0;
                CoroutineContext.Element ctxElem = (CoroutineContext.Element) p2;
                // Appends the counter's value and the counter itself at the same index. The buffer
                // arrays must already have room, or the store throws
                // ArrayIndexOutOfBoundsException.
                if (ctxElem instanceof ThreadContextElement) {
                    ThreadContextElement counter = (ThreadContextElement) ctxElem;
                    Object value = counter.value();
                    Object[] vals = buffer.values;
                    int idx = buffer.size;
                    vals[idx] = value;
                    ThreadContextElement[] elements = buffer.elements;
                    buffer.size = idx + 1;
                    elements[idx] = counter;
                }
                return buffer;
            }
            case 9: {
                Mutex mtx = MutatePriority.mutex;
                // Releases MutatePriority.mutex with p1 as the owner; p2 is ignored.
                mtx.unlock(p1);
                return u;
            }
