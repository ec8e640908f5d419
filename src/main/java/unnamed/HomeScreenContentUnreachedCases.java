// Kept out of the build (S3 H2, lead rule 3): the variant-1 body (default branch) of HomeScreenContent, moved verbatim.
// Its only creator was HomeScreenLambda kind 0, which H4 moved to HomeScreenLambdaUnreachedCases (a record: nothing created
// it); the live creator (HomeSectionLambda kind 0) makes variant 0. It needs classes the tree lacks (HomeSingletons,
// SourceSelector 11/12, DependencyDefinitions 13, ContentTypeLambda 8, HomeUiState.message reads of another model).
// Lines are exactly as HomeScreenContent.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class HomeScreenContentUnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- default branch (variant 1) (HomeScreenContent.java lines 84-201, moved verbatim)
         default: {
            ChartSectionState chartState = (ChartSectionState)postIndexes;
            RecommendState recommendationState = (RecommendState)related;
            State uiState = (MutableState)binding;
            String text = (String)extra;
            LazyListScope scope = (LazyListScope)modifier;

            // The message item is added before any section, so it sits above them, and only when
            // the message is non-null.
            String message = ((HomeUiState)uiState.getValue()).message;
            HomeViewModel viewModel = this.viewModel;
            if (message != null) {
               SwitchingComposable messageItem = new SwitchingComposable(message, viewModel, (byte)10);
               scope.item("message", null, (Function3) new ComposableLambdaImpl(-412281597, true, messageItem));
            }

            // power picks exactly one section: false lists charts, true lists recommendations.
            // Both never render together.
            boolean flag = this.power;
            if (!flag) {
               boolean loadingCharts = chartState.loadingCharts;
               List charts = chartState.charts;
               // The spinner shows only while loading with no charts yet, so existing charts stay
               // visible during a reload. An error outranks the empty state.
               if (loadingCharts && charts.isEmpty()) {
                  LazyListScope.a0(scope, "chart-loading", HomeSingletons.chartLoading, 2);
               } else if (chartState.error != null) {
                  ContentComposer errorItem = new ContentComposer(chartState, (byte)5);
                  scope.item("chart-error", null, (Function3) new ComposableLambdaImpl(-909708057, true, errorItem));
               } else if (charts.isEmpty()) {
                  LazyListScope.a0(scope, "chart-empty", HomeSingletons.chartEmpty, 2);
               } else {
                  // Charts are cut down by zf0.B0(charts, 3) first. Size, keys, content types and
                  // rows all read that same list, so their counts agree.
                  ArrayList shown = new ArrayList(CollectionsKt.chunked(charts, 3));
                  DispatchFunction keyFunction = new DispatchFunction((byte)7);
                  int size = shown.size();
                  SourceSelector keys = new SourceSelector(keyFunction, shown, (byte)11);
                  ItemsConsumer contentTypes = new ItemsConsumer(shown, (byte)1);
                  ListItemContent rows = new ListItemContent(shown, viewModel, this.itemAction, this.sharedState, (byte)2);
                  scope.items(size, keys, contentTypes, new ComposableLambdaImpl(802480018, true, rows));
               }
            }

            if (flag) {
               boolean loading = recommendationState.loading;
               String error = recommendationState.error;
               boolean configured = recommendationState.configured;
               RecommendPlaylist paging = recommendationState.playlist;
               Collection items = null;
               // While loading with no items, only bottom space is drawn.
               if (loading) {
                  Collection loaded;
                  if (paging != null) {
                     loaded = paging.entries;
                  } else {
                     loaded = null;
                  }

                  if (loaded == null || loaded.isEmpty()) {
                     // Returns right after adding bottom-space so that key is added once. Falling
                     // through would add it again at the end.
                     LazyListScope.a0(scope, "bottom-space", HomeSingletons.bottomSpace, 2);
                     return unit;
                  }
               }

               // Unconfigured with no items shows the configure prompt and stops. Unconfigured
               // with items falls through, and a configure-fill item is added above the tracks.
               if (!configured) {
                  if (paging != null) {
                     items = paging.entries;
                  }

                  if (items == null || items.isEmpty()) {
                     ComposableContent2 unconfigured = new ComposableContent2(primaryAction, (byte)1);
                     scope.item("rec-unconfigured", null, (Function3) new ComposableLambdaImpl(1217749456, true, unconfigured));
                     LazyListScope.a0(scope, "bottom-space", HomeSingletons.bottomSpace, 2);
                     return unit;
                  }
               }

               // The full error item appears only when there is no result at all. With a result,
               // the error becomes a fill item above non-empty tracks.
               if (error != null && paging == null) {
                  RecommendSectionContent errorItem = new RecommendSectionContent(recommendationState, viewModel, (byte)0);
                  scope.item("rec-error", null, (Function3) new ComposableLambdaImpl(-916661295, true, errorItem));
               } else if (paging != null) {
                  List tracks = paging.entries;
                  if (!configured) {
                     ComposableContent2 configureFill = new ComposableContent2(primaryAction, (byte)2);
                     scope.item("rec-configure-fill", null, (Function3) new ComposableLambdaImpl(1972553943, true, configureFill));
                  }

                  if (error != null && !tracks.isEmpty()) {
                     RecommendSectionContent fillError = new RecommendSectionContent(recommendationState, viewModel, (byte)1);
                     scope.item("rec-fill-error", null, (Function3) new ComposableLambdaImpl(-357910464, true, fillError));
                  }

                  // An empty result shows the empty item instead of rows.
                  if (tracks.isEmpty()) {
                     RecommendSectionContent emptyItem = new RecommendSectionContent(recommendationState, viewModel, (byte)2);
                     scope.item("rec-empty", null, (Function3) new ComposableLambdaImpl(1307963231, true, emptyItem));
                  } else {
                     DependencyDefinitions keyFunction = new DependencyDefinitions((byte)13);
                     int size = tracks.size();
                     SourceSelector keys = new SourceSelector(keyFunction, tracks, (byte)12);
                     ContentTypeLambda contentTypes = new ContentTypeLambda((byte)8, tracks);
                     SearchResultRenderer rows = new SearchResultRenderer(tracks, text, viewModel, (byte)0);
                     scope.items(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, true, rows));
                  }
               }
            }

            // Every path that reaches here ends the list with bottom space.
            LazyListScope.a0(scope, "bottom-space", HomeSingletons.bottomSpace, 2);
            return unit;
         }

        }
        return null;
    }
}
