package unnamed;

/**
 * KEPT OUT OF THE BUILD. A case of ProviderByIndex's switch whose body calls an R8 library holder, moved here verbatim
 * so the rest of ProviderByIndex compiles: tag 19 = compose-ui-graphics PathComponent$pathMeasure$2, the lazy
 * `{ PathMeasure() }` (javap: its invoke() is only invokestatic AndroidPathMeasure_androidKt.PathMeasure(); p30 holds
 * compose-ui statics, p30.n = RectangleShape). Nothing in the tree creates tag 19.
 * The same way, javap -p -c: tag 3 = ktor-client-core 3.3.3 `DoubleReceivePluginKt.LOGGER_delegate$lambda$0`
 * (KtorSimpleLogger("io.ktor.client.plugins.SaveBody"), the lazy of its LOGGER); tag 23 = sqlite-framework 2.5.0
 * `FrameworkSQLiteDatabase.beginTransactionMethod_delegate$lambda$8` (the lazy Method beginTransaction(int,
 * SQLiteTransactionListener, int, CancellationSignal) looked up on the return type of the getThreadSession method, tag
 * 22 in the build being its getThreadSessionMethod lambda), null on any failure; tags 24 and 25 = ktor-utils 3.3.3
 * `GMTDate._childSerializers$_anonymous_` and `$0` (createSimpleEnumSerializer of io.ktor.util.date.WeekDay / Month).
 * Nothing in the tree creates tags 3, 23, 24 or 25.
 * Lines are exactly as ProviderByIndex.java had them.
 */
final class ProviderByIndexLibraryCases {
    static Object invoke(byte kind) {
        switch (kind) {
    // ---- case 19 (lines as ProviderByIndex.java had them)
            case 19:
                return p30.C();
    // ---- case 3 (lines as ProviderByIndex.java had them)
            case 3:
                return KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
    // ---- case 23 (lines as ProviderByIndex.java had them)
            case 23:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the method held by my1.m. It gives
                    // null if my1.m holds null or anything throws.
                    Method method = (Method) my1.m.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            result = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return result;
                } catch (Throwable ignored) {
                    return null;
                }
    // ---- cases 24 and 25 (lines as ProviderByIndex.java had them)
            case 24:
                return new EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
            case 25:
                return new EnumSerializer("io.ktor.util.date.Month", Month.values());
            default:
                throw new IllegalStateException();
        }
    }
}
