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

/**
 * One lambda class backs two lazy-list bodies. Each constructor sets the variant whose casts in b
 * match the fields it stored.
 */
public final class HomeScreenContent implements Function1 {
   public final byte variant;
   public final Object postIndexes;
   public final Function0 primaryAction;
   public final boolean power;
   public final Function3 itemAction;
   public final HomeViewModel viewModel;
   public final State sharedState;
   public final Object related;
   public final Object binding;
   public final Object extra;

   /**
    * Variant 0 form: recommendations, heading action, chart action and chart state sit in the
    * untyped fields and are cast back in case 0.
    */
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
      // The fields hold different types per variant, so a case runs correctly only with the
      // variant its constructor set. Otherwise the casts throw ClassCastException.
      switch (variant) {
         case 0: {
            List list = (List)postIndexes;
            Function0 headingAction = (Function0)related;
            Function3 chartAction = (Function3)binding;
            State chartState = (State)extra;
            LazyListScope scope = (LazyListScope)modifier;

            SwitchingComposable recommendations = new SwitchingComposable(list, primaryAction, (byte)9);
            // Each item gets a fixed string key, and every key in this body is distinct.
            scope.item("recommendations", null, (Function3) new ComposableLambdaImpl(483941009, true, recommendations));
            scope.item("playlist-heading", null, HomeSections.playlistHeading);
            HomeViewModel viewModel = this.viewModel;
            State sharedState = this.sharedState;
            FeaturedSectionContent featured = new FeaturedSectionContent(this.power, this.itemAction, viewModel, sharedState, (byte)2);
            scope.item("featured", null, (Function3) new ComposableLambdaImpl(-912488503, true, featured));
            ComposableContent2 heading = new ComposableContent2(headingAction, (byte)0);
            scope.item("chart-heading", null, (Function3) new ComposableLambdaImpl(1004886922, true, heading));
            ComposeLambdaHost charts = new ComposeLambdaHost(viewModel, chartAction, sharedState, chartState, (byte)5);
            scope.item("charts", null, (Function3) new ComposableLambdaImpl(-1372704949, true, charts));
            return unit;
         }
         // default branch (variant 1): moved verbatim to HomeScreenContentUnreachedCases (its only creator, HomeScreenLambda kind 0, is in HomeScreenLambdaUnreachedCases, a record).
         default:
            throw new IllegalStateException("HomeScreenContent variant " + this.variant);
      }
   }

   /**
    * Variant 1 form: chart state, recommendation state, UI state holder and text go into the
    * shared untyped fields for the default case.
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
