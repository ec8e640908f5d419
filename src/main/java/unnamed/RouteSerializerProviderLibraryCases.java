package unnamed;

/**
 * KEPT OUT (record, not in the build): RouteSerializerProvider cases 15, 20-23 and its default branch, moved verbatim.
 * Case 15 is library code of Miuix's navigation host (top.yukonga.miuix.kmp.nav), which R8 merged into the app's class:
 * the key "miuix-nav-entry-stores:" + a random long in base 16, under which the host keeps its entry ViewModel stores;
 * no jar of that library is here, so javap is not possible (its stand-in, stubs/top/yukonga/miuix/kmp/nav/core/
 * NavDisplay.kt, keeps the stores in a remember). Case 23 is library code: coil-network-okhttp's default network
 * client (javap -p -c, coil-network-okhttp-jvm 3.3.0:
 * `coil3.network.okhttp.OkHttpNetworkFetcher.OkHttpNetworkFetcherFactory$lambda$0` = `new OkHttpClient()`, then
 * `asNetworkClient`, which is `CallFactoryNetworkClient.box-impl(constructor-impl(factory))`, a new
 * CallFactoryNetworkClient over the client; okhttp-jvm 5.2.1's `OkHttpClient()` is `this(new OkHttpClient.Builder())`,
 * inlined here: cb4 = OkHttpClient (AudioFileCache's client), bb4 = its Builder, b80 = CallFactoryNetworkClient).
 * Cases 20-22 and the default cannot compile: they name a70, ps6, r84 and ui4, which no file of the tree holds and no
 * other first-commit line names, so no first-commit class under another name and no library member can be shown for
 * them. Their bodies (one static field read, one static call, one no-argument construction) fit many lambdas of the
 * served jars (beside case 23, coil's `NetworkFetcher$Factory._init_$lambda$0` = `{ CacheStrategy.DEFAULT }` and
 * `ImageLoader$Builder.build$lambda$27` = `{ singletonDiskCache() }`), and javap does not tell which. Nothing in the tree
 * creates any of these kinds. This file is a record and does not compile on its own.
 */
final class RouteSerializerProviderLibraryCases {
    public final Object invoke() {
        switch (b) {
   // ---- case 15 (RouteSerializerProvider.java lines 62-69)
            case 15: {
                // The random long is written in base 16 and may be negative; for example, -31
                // gives "-1f". The return value of sl3.B(16) is not used.
                long randomValue = kotlin.random.Random.Default.nextLong();
                kotlin.text.CharsKt.checkRadix(16);
                String hex = Long.toString(randomValue, 16);
                return "miuix-nav-entry-stores:".concat(hex);
            }
   // ---- cases 20-23 (RouteSerializerProvider.java lines 83-92)
            case 20:
                return a70.a;
            case 21:
                return ps6.a;
            case 22:
                return r84.b();
            case 23: {
                cb4 client = new cb4(new bb4());
                return new b80(client);
            }
   // ---- default (RouteSerializerProvider.java lines 105-107)
            // Any other index, including negative bytes, yields a new ui4.
            default:
                return new ui4();
        }
    }
}
