package unnamed;

public interface ModifierLocalReader extends v31 {

    default AppUtils getProvider() {
        return ck1.a;
    }

    // Walks up the ancestor nodes and returns the first provided value for the local, else its default.
    default Object readModifierLocal(s45 local) {
        Node node = (Node) this;
        // Attachment is checked twice before any traversal begins.
        if (!node.j.w) {
            yh2.a("ModifierLocal accessed from an unattached node");
        }
        if (!node.j.w) {
            yh2.c("visitAncestors called on an unattached node");
        }
        // The search begins at node.j.n, not at this node itself.
        Node current = node.j.n;
        mt2 layoutNode = ListUtils.requireCoordinator(this);
        while (layoutNode != null) {
            // A layout node whose aggregate mask lacks bit 32 is skipped without walking its
            // chain.
            if ((((Node) layoutNode.O.g).m & 32) != 0) {
                for (; current != null; current = current.n) {
                    if ((current.l & 32) != 0) {
                        Node candidate = current;
                        d24 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) candidate;
                                // The first provider holding the local wins, even if ancestors
                                // further up hold it too.
                                if (reader.getProvider().t(local)) {
                                    return reader.getProvider().x(local);
                                }
                            } else if ((candidate.l & 32) != 0 && candidate instanceof ViewModelBase) {
                                Node child = ((ViewModelBase) candidate).y;
                                int count = 0;
                                for (; child != null; child = child.o) {
                                    if ((child.l & 32) != 0) {
                                        if (++count == 1) {
                                            candidate = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new d24(new Node[16]);
                                            }
                                            if (candidate != null) {
                                                stack.b(candidate);
                                                candidate = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // With no single child to follow, the next candidate comes from the
                            // stack. A null result ends this node's search.
                            candidate = ListUtils.peekLast(stack);
                        }
                    }
                }
            }
            // Moves to the next layout node and restarts from chain.f. Without a chain, the walk
            // of that layout node ends.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                a84 chain = layoutNode.O;
                if (chain != null) {
                    current = (rf6) chain.f;
                    continue;
                }
            }
            current = null;
        }
        // No provider was found, so the local's own default is returned.
        return local.a.d();
    }

}
