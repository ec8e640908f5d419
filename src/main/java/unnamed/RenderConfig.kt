package unnamed

/** What ItemListBuilder.render is given (SwitchingComposable 4); no line reads a member of it. */
class RenderConfig
