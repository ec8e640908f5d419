/*
 * Fills the home screen's lazy list: invoked with a LazyListScope, it registers keyed items whose
 * content is wrapped in ComposableLambdaImpl instances. The variant byte, fixed by whichever
 * constructor ran, selects between two layouts and decides how the untyped fields postIndexes,
 * related, binding and extra are cast. The first constructor stores a recommendation list, a
 * heading callback, a chart callback and a chart state there; the second stores a chart state, a
 * recommendation state, the UI state and a text. Layout 0 always emits the same five sections,
 * while layout 1 reads the current state and emits only what fits it.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.alvetra.player.feature.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HomeScreenContent implements Function1 {
   /**
    * 0 for the first constructor and 1 for the second; invoke treats any value other than 0 as
    * layout 1.
    */
   public final byte variant;
   public final Object postIndexes;
   public final Function0 primaryAction;
   /**
    * In layout 1 this chooses the section: false shows charts and true shows recommendations;
    * layout 0 only passes it on to the featured section.
    */
   public final boolean power;
   public final Function3 itemAction;
   public final HomeViewModel viewModel;
   public final State sharedState;
   public final Object related;
   public final Object binding;
   public final Object extra;

   public HomeScreenContent(List recommendations, Function0 primaryAction, boolean power, Function3 itemAction, HomeViewModel viewModel, State sharedState, Function0 headingAction, Function3 chartAction, State chartState) {
      this.variant = (byte)0;
      this.postIndexes = recommendations;
      this.primaryAction = primaryAction;
      this.power = power;
      this.itemAction = itemAction;
      this.viewModel = viewModel;
      this.sharedState = sharedState;
      this.related = headingAction;
      this.binding = chartAction;
      this.extra = chartState;
   }

   @Override
   public final Object invoke(Object modifier) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object extra = this.extra;
      Function0 primaryAction = this.primaryAction;
      Object binding = this.binding;
      Object related = this.related;
      Object postIndexes = this.postIndexes;
      switch (variant) {
         case 0: {
            List list = (List)postIndexes;
            Function0 headingAction = (Function0)related;
            Function3 chartAction = (Function3)binding;
            State chartState = (State)extra;
            LazyListScope scope = (LazyListScope)modifier;

            // Keys are fixed strings, so each key is added at most once per call; Compose lazy
            // lists reject duplicate keys, and stable keys let items keep their state across
            // recompositions.
            SwitchingComposable recommendations = new SwitchingComposable(list, primaryAction, (byte)9);
            scope.item("recommendations", null, (Function3) new ComposableLambdaImpl(483941009, true, recommendations));
            // The playlist heading uses the shared HomeSections.playlistHeading object, so the
            // same content instance is reused on every call.
            scope.item("playlist-heading", null, (Function3) HomeSections.playlistHeading);
            HomeViewModel viewModel = this.viewModel;
            State sharedState = this.sharedState;
            // The featured section receives the power flag, the item callback, the view model and
            // the shared state.
            FeaturedSectionContent featured = new FeaturedSectionContent(this.power, this.itemAction, viewModel, sharedState, (byte)2);
            scope.item("featured", null, (Function3) new ComposableLambdaImpl(-912488503, true, featured));
            ComposableContent2 heading = new ComposableContent2(headingAction, (byte)0);
            scope.item("chart-heading", null, (Function3) new ComposableLambdaImpl(1004886922, true, heading));
            ComposeLambdaHost charts = new ComposeLambdaHost(viewModel, chartAction, sharedState, chartState, (byte)5);
            scope.item("charts", null, (Function3) new ComposableLambdaImpl(-1372704949, true, charts));
            return unit;
         }
         default: {
            ChartSectionState chartState = (ChartSectionState)postIndexes;
            RecommendState recommendationState = (RecommendState)related;
            State uiState = (MutableState)binding;
            String text = (String)extra;
            LazyListScope scope = (LazyListScope)modifier;

            // The message item comes first, and only when the current HomeUiState carries a
            // non-null message.
            String message = ((HomeUiState)uiState.getValue()).message;
            HomeViewModel viewModel = this.viewModel;
            if (message != null) {
               SwitchingComposable messageItem = new SwitchingComposable(message, viewModel, (byte)10);
               scope.item("message", null, (Function3) new ComposableLambdaImpl(-412281597, true, messageItem));
            }

            boolean flag = this.power;
            // Charts branch: exactly one outcome is added, checked in this order: loading with no
            // charts shows a loading item, then an error shows the error item, then an empty list
            // shows the empty item, and otherwise rows are shown. Loading while charts are already
            // present falls through to the later checks, so existing charts stay visible while
            // reloading.
            if (!flag) {
               boolean loadingCharts = chartState.loadingCharts;
               List charts = chartState.charts;
               if (loadingCharts && charts.isEmpty()) {
                  scope.item("chart-loading", null, (Function3) HomeSingletons.chartLoading);
               } else if (chartState.error != null) {
                  ContentComposer errorItem = new ContentComposer(chartState, (byte)5);
                  scope.item("chart-error", null, (Function3) new ComposableLambdaImpl(-909708057, true, errorItem));
               } else if (charts.isEmpty()) {
                  scope.item("chart-empty", null, (Function3) HomeSingletons.chartEmpty);
               } else {
                  // Charts are grouped into rows of three; for example, 7 charts give rows of 3, 3
                  // and 1, so size is 3. The key and content-type lambdas receive this same list
                  // of rows.
                  ArrayList shown = new ArrayList(CollectionsKt.chunked(charts, 3));
                  DispatchFunction keyFunction = new DispatchFunction((byte)7);
                  int size = shown.size();
                  SourceSelector keys = new SourceSelector(keyFunction, shown, (byte)11);
                  ItemsConsumer contentTypes = new ItemsConsumer(shown, (byte)1);
                  ListItemContent rows = new ListItemContent(shown, viewModel, this.itemAction, this.sharedState, (byte)2);
                  scope.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(802480018, true, rows));
               }
            }

            // flag is one boolean, so exactly one of the charts branch and the recommendations
            // branch runs.
            if (flag) {
               boolean loading = recommendationState.loading;
               String error = recommendationState.error;
               boolean configured = recommendationState.configured;
               RecommendPlaylist paging = recommendationState.playlist;
               Collection items = null;
               // While loading with no entries yet, only bottom spacing is added and the method
               // returns; loading with existing entries carries on so they stay on screen.
               if (loading) {
                  Collection loaded;
                  if (paging != null) {
                     loaded = paging.entries;
                  } else {
                     loaded = null;
                  }

                  if (loaded == null || loaded.isEmpty()) {
                     scope.item("bottom-space", null, (Function3) HomeSingletons.bottomSpace);
                     return unit;
                  }
               }

               // When unconfigured and there are no entries, a prompt built on primaryAction
               // replaces the section, again followed by bottom spacing before returning.
               if (!configured) {
                  if (paging != null) {
                     items = paging.entries;
                  }

                  if (items == null || items.isEmpty()) {
                     ComposableContent2 unconfigured = new ComposableContent2(primaryAction, (byte)1);
                     scope.item("rec-unconfigured", null, (Function3) new ComposableLambdaImpl(1217749456, true, unconfigured));
                     scope.item("bottom-space", null, (Function3) HomeSingletons.bottomSpace);
                     return unit;
                  }
               }

               // An error with no playlist shows the error item alone; with a playlist, the error
               // becomes an extra item above the tracks, and only when there are tracks. With no
               // error and no playlist, this section adds nothing.
               if (error != null && paging == null) {
                  RecommendSectionContent errorItem = new RecommendSectionContent(recommendationState, viewModel, (byte)0);
                  scope.item("rec-error", null, (Function3) new ComposableLambdaImpl(-916661295, true, errorItem));
               } else if (paging != null) {
                  List tracks = paging.entries;
                  // Reaching here while unconfigured means the playlist has entries, since the
                  // earlier check returned otherwise, so the configure prompt is shown above them.
                  if (!configured) {
                     ComposableContent2 configureFill = new ComposableContent2(primaryAction, (byte)2);
                     scope.item("rec-configure-fill", null, (Function3) new ComposableLambdaImpl(1972553943, true, configureFill));
                  }

                  if (error != null && !tracks.isEmpty()) {
                     RecommendSectionContent fillError = new RecommendSectionContent(recommendationState, viewModel, (byte)1);
                     scope.item("rec-fill-error", null, (Function3) new ComposableLambdaImpl(-357910464, true, fillError));
                  }

                  if (tracks.isEmpty()) {
                     RecommendSectionContent emptyItem = new RecommendSectionContent(recommendationState, viewModel, (byte)2);
                     scope.item("rec-empty", null, (Function3) new ComposableLambdaImpl(1307963231, true, emptyItem));
                  } else {
                     DependencyDefinitions keyFunction = new DependencyDefinitions((byte)13);
                     int size = tracks.size();
                     // Each track is one lazy item; the key and content-type lambdas receive the
                     // same tracks list, and the row content also receives the text.
                     SourceSelector keys = new SourceSelector(keyFunction, tracks, (byte)12);
                     ContentTypeLambda contentTypes = new ContentTypeLambda((byte)8, tracks);
                     SearchResultRenderer rows = new SearchResultRenderer(tracks, text, viewModel, (byte)0);
                     scope.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(2039820996, true, rows));
                  }
               }
            }

            // Every path through layout 1 ends with exactly one bottom-space item, added either
            // here or just before an early return.
            scope.item("bottom-space", null, (Function3) HomeSingletons.bottomSpace);
            return unit;
         }
      }
   }

   /**
    * Variant 1 constructor; the text ends up in extra and is passed only to the track rows.
    */
   public HomeScreenContent(boolean power, ChartSectionState chartState, RecommendState recommendationState, MutableState uiState, HomeViewModel viewModel, Function3 itemAction, State sharedState, Function0 primaryAction, String text) {
      this.variant = 1;
      this.power = power;
      this.postIndexes = chartState;
      this.related = recommendationState;
      this.binding = uiState;
      this.viewModel = viewModel;
      this.itemAction = itemAction;
      this.sharedState = sharedState;
      this.primaryAction = primaryAction;
      this.extra = text;
   }
}
