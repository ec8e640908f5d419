package unnamed;

/** The side of its anchor a popup menu opens on (ButtonComposable.toggle). */
public enum PanelSide {
    Start,
    End
}
