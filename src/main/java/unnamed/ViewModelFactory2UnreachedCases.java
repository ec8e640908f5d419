// Kept out of the build (H8, lead rule 05:30): cases moved verbatim from ViewModelFactory2.java that nothing in the
// tree creates (ShellModule, the only creator, uses kinds 0-4, 12, 14, 15; nobody calls the int constructor that
// selects 10) and whose code needs classes or members the tree lacks (5 is in ViewModelFactory2LibraryCases): 11 (the other R8 class left as "ScrapeViewModel": ScrapeRequest, RequestBuilder, Stage,
// SortKeySelector, ConfigSink, HttpSession, ScrapeStore are not in the tree; ScrapeModule builds the real
// ScrapeViewModel).
            case 11: {
                Scope scope = (Scope) p0;
                ParametersHolder params = (ParametersHolder) p2;
                scope.getClass();
                params.getClass();
                // Обращение к статическому полю инициализирует класс
                Object val = ScrapeViewModel.defaultValue;
                PathMatcher matcher = (PathMatcher) scope.get(Reflection.getOrCreateKotlinClass(PathMatcher.class), null, null);
                ScrapeConfig config = (ScrapeConfig) scope.get(Reflection.getOrCreateKotlinClass(ScrapeConfig.class), null, null);
                ScrapeStore store = (ScrapeStore) scope.get(Reflection.getOrCreateKotlinClass(ScrapeStore.class), null, null);
                // The SORT selector is registered on the builder before the builder is handed to
                // ScrapeRequest.
                RequestBuilder requestBuilder = new RequestBuilder((byte) 0);
                requestBuilder.register(Stage.SORT, new SortKeySelector((byte) 2));
                // The builder's sink fills a fresh NetworkConfig, which then backs the
                // HttpSession.
                ConfigSink sink = (ConfigSink) requestBuilder.sink;
                NetworkConfig networkConfig = new NetworkConfig();
                sink.invoke(networkConfig);
                HttpSession session = new HttpSession(networkConfig);
                ScrapeRequest request = new ScrapeRequest(session, requestBuilder);
                return new ScrapeViewModel(request, matcher, config, store);
            }
