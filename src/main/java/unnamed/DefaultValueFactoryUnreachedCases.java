// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from DefaultValueFactory.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
// (Case 13 is back: OnlineSearchResult and its $$serializer written.) Why each stays:
// case 15 names fv (create, base) and SeparatorHolder.items, case 26 DefaultFactories.createDefault(): no other file of the
// first commit names them, so nothing says what they are.
package unnamed;

final class DefaultValueFactoryUnreachedCases {
// ---- DefaultValueFactory.java lines 67-68 case-15 (moved verbatim) ----
            case 15:
                return fv.create(fv.base, ArrayListKt.join(SeparatorHolder.items, "", null, 62), 0, 6);

// ---- DefaultValueFactory.java lines 95-96 case-26 (moved verbatim) ----
            case 26:
                return DefaultFactories.createDefault();
}
