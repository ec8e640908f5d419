// Kept out of the build (record file, S3 rule 3, helper H5): lines moved verbatim from DefaultValueFactory.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class DefaultValueFactoryUnreachedCases {
// ---- DefaultValueFactory.java lines 9-9 import-OnlineSearchResult-serializer (moved verbatim) ----
import com.alvetra.player.core.search.OnlineSearchResult$$serializer;

// ---- DefaultValueFactory.java lines 22-24 FactoryToken-constructor (moved verbatim) ----
    public DefaultValueFactory(FactoryToken token) {
        kind = 2;
    }

// ---- DefaultValueFactory.java lines 61-63 case-13 (moved verbatim) ----
            case 13:
                OnlineSearchResult$$serializer onlineSearchResult$$serializer = OnlineSearchResult$$serializer.INSTANCE;
                return new ArrayListSerializer(onlineSearchResult$$serializer);

// ---- DefaultValueFactory.java lines 64-66 case-14 (moved verbatim) ----
            case 14:
                long color = DataRequestHandler.colorOf(1308617531);
                return new i26(color);

// ---- DefaultValueFactory.java lines 67-68 case-15 (moved verbatim) ----
            case 15:
                return fv.create(fv.base, ArrayListKt.join(SeparatorHolder.items, "", null, 62), 0, 6);

// ---- DefaultValueFactory.java lines 72-73 case-18 (moved verbatim) ----
            case 18:
                return new gd1(128.0f);

// ---- DefaultValueFactory.java lines 74-75 case-19 (moved verbatim) ----
            case 19:
                return StateFactory.stateOf(new gd1(128.0f));

// ---- DefaultValueFactory.java lines 95-96 case-26 (moved verbatim) ----
            case 26:
                return DefaultFactories.createDefault();
}
