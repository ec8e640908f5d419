/*
 * Lets a modifier node read a ModifierLocal by searching outward through the layout tree. It first
 * checks the nodes above it within its own layout node, then each ancestor layout node starting
 * from its tail node. Readers answer from their provided values, and ViewModelBase nodes have
 * their matching children searched depth first, so the nearest provider found wins.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TailModifierNode;

public interface ModifierLocalReader extends ModifierLocalModifierNode {

    default AppUtils getProvidedValues() {
        return ck1.a;
    }

    // Walks up the ancestor nodes and returns the first provided value for the local, else its default.
    default Object getCurrent(ModifierLocal local) {
        Modifier.Node node = (Modifier.Node) this;
        if (!node.getNode().w) {
            yh2.a("ModifierLocal accessed from an unattached node");
        }
        if (!node.getNode().w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        Modifier.Node current = node.getNode().n;
        LayoutNode layoutNode = ListUtils.requireCoordinator(this);
        while (layoutNode != null) {
            // Bit 32 is the kind tested throughout. A layout node whose aggregate set lacks it is
            // skipped without walking its nodes.
            if ((((Modifier.Node) layoutNode.getNodes$ui_release().g).getAggregateChildKindSet$ui_release() & 32) != 0) {
                // Within one layout node the walk follows parents until it reaches null, then
                // moves on to the next layout node.
                for (; current != null; current = current.getParent$ui_release()) {
                    if ((current.getKindSet$ui_release() & 32) != 0) {
                        Modifier.Node candidate = current;
                        MutableVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) candidate;
                                // The first reader whose provided values answer t(local) supplies
                                // the result, so a nearer provider hides one farther up.
                                if (reader.getProvidedValues().t(local)) {
                                    return reader.getProvidedValues().x(local);
                                }
                            } else if ((candidate.getKindSet$ui_release() & 32) != 0 && candidate instanceof ViewModelBase) {
                                Modifier.Node child = ((ViewModelBase) candidate).y;
                                // If a ViewModelBase node has exactly one matching child, the
                                // search continues on that child without the stack. With more, all
                                // matching children are pushed and the last is searched first:
                                // children A, B, C leave [A, B, C] and C comes out first.
                                int count = 0;
                                for (; child != null; child = child.getChild$ui_release()) {
                                    if ((child.getKindSet$ui_release() & 32) != 0) {
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // A branch ends when a reader lacks the local or a node has no
                            // matching child; the search then resumes from the stack, or stops
                            // when the stack is empty.
                            candidate = (stack == null || stack.getSize() == 0) ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode != null) {
                a84 chain = layoutNode.getNodes$ui_release();
                if (chain != null) {
                    // An ancestor is searched starting from the TailModifierNode held in its
                    // chain.
                    current = (TailModifierNode) chain.f;
                    continue;
                }
            }
            current = null;
        }
        // No provider was found in any ancestor, so the value comes from local.a.d().
        return local.a.d();
    }

}
