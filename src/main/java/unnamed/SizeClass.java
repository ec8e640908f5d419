package unnamed;

/** Icon button sizes (ry2.b draws SM as a 32 dp button with an 18 dp icon). */
public enum SizeClass {
    SM
}
