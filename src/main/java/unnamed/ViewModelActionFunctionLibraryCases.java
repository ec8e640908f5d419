// Kept out of the build: cases 22, 23 and the default branch moved verbatim from
// ViewModelActionFunction.java. They are library internals with no public form: 22 = compose-foundation
// TextFieldDecoratorModifierNode pointer/position handling (launches on the node scope), 23 = a receiver
// calling an inner callback registry, default = compose-foundation TransformedTextFieldState hardware key
// handling (dead keys, CommitTextCommand, KeyCommand through EditingBuffer). Nothing in the build creates
// these kinds (creators: SearchScreenContent 3/4/5, ViewModelFactory2 kind 4 -> 20).
            case 22:
                /**
                 * The argument's field a carries the pointer position as a packed long, and it is
                 * handed unchanged to both the position action and the launched coroutine.
                 */
                long position = ((ea4) arg).a;
                TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) receiver;
                node.getClass();
                kh6 local = (kh6) hl4.j(node, lh6.a);
                /**
                 * When the lookup on the node finds nothing, no coroutine starts, and the case
                 * still returns unit.
                 */
                if (local != null) {
                    fh6 positionAction = new fh6(node, position);
                    Coroutines.launch(node.H0(), null, null, new o(node, position, local, positionAction, null), 3);
                }
                return unit;
            case 23:
                Function1 action = (Function1) arg;
                ((zg6) receiver).b.b(action);
                return unit;
            default:
                KeyEvent keyEvent = ((mp2) arg).a;
                TransformedTextFieldState input = (TransformedTextFieldState) receiver;
                mk6 composingState = input.f;
                boolean editable = input.d;
                CommitTextCommand commit = null;
                /**
                 * Only a key-down (action 0) whose unicode character is not an ISO control
                 * character becomes typed text. Every other event falls through to the key-command
                 * mapping below.
                 */
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeys = input.i;
                    deadKeys.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer typed = Integer.valueOf(unicodeChar);
                    Integer codePoint = null;
                    // The high bit marks a dead key: remember it and combine it with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The stored value is the accent with the high bit masked off, and no text
                        // is committed for this event.
                        deadKeys.value = typed & Integer.MAX_VALUE;
                    } else {
                        Integer pendingDeadChar = deadKeys.value;
                        if (pendingDeadChar != null) {
                            deadKeys.value = null;
                            int deadCharCode = pendingDeadChar.intValue();
                            // getDeadChar yields 0 when the accent and the typed character do not
                            // combine; for example, an acute accent followed by 'e' gives 'é'.
                            int deadChar = KeyCharacterMap.getDeadChar(deadCharCode, typed.intValue());
                            Integer combined = Integer.valueOf(deadChar);
                            if (deadChar == 0) {
                                combined = null;
                            }
                            if (combined != null) {
                                codePoint = combined;
                            } else {
                                // When there is no combination, only the typed character is
                                // committed and the pending accent is dropped.
                                codePoint = Integer.valueOf(typed.intValue());
                            }
                        } else {
                            codePoint = typed;
                        }
                    }
                    if (codePoint != null) {
                        // A new cursor position of 1 places the cursor after the inserted text.
                        commit = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                if (commit != null) {
                    // On a read-only field the typed character is reported as unhandled.
                    if (editable) {
                        input.a(ListUtils.listOf(commit));
                        // The composing state's field a is cleared once the typed text has been
                        // applied.
                        composingState.a = null;
                    } else {
                        consumed = false;
                    }
                    handled = consumed;
                } else {
                    if (nr.z(keyEvent) == 2) {
                        KeyCommand command = sp2.a.H(keyEvent);
                        // An unmapped key, or an editing command on a non-editable field, is left
                        // unhandled so other handlers can see it.
                        if (command == null || (command.getEditsText() && !editable)) {
                            handled = false;
                        } else {
                            Ref.BooleanRef result = new Ref.BooleanRef();
                            result.element = true;
                            jx5 commandAction = new jx5(command, input, result, (byte) 5);
                            TextFieldValue textValue = input.c;
                            // The command runs against a scratch buffer built from the current
                            // value, not against the field itself.
                            EditingBuffer editor = new EditingBuffer(textValue, input.g, input.a.d(), composingState);
                            commandAction.b(editor);
                            // A new value is pushed only when the selection or the text actually
                            // changed, so a no-op command emits no update.
                            if (!TextRange.b(editor.f, textValue.b) || !kotlin.jvm.internal.Intrinsics.areEqual(editor.g, textValue.getAnnotatedString())) {
                                input.j.b(TextFieldValue.a(textValue, editor.g, editor.f, 4));
                            }
                            input.h.e = true;
                            // The result starts as true, and the command action may change it
                            // through the shared BooleanRef.
                            handled = result.element;
                        }
                    } else {
                        handled = false;
                    }
                }
                return Boolean.valueOf(handled);
