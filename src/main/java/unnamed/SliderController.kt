package unnamed

/** ActionDispatchLambda's default branch names SliderAnimationTask's view model so (it hands it to SliderAnimationTask). */
typealias SliderController = SliderViewModel
