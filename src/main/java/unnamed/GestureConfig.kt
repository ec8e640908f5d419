package unnamed

/** The side a swipe of PointerInputModifier goes to (Left for LeftToRight, Right for RightToLeft, else None). */
enum class GestureConfig { None, Left, Right }
