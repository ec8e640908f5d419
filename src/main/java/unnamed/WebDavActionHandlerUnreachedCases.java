// Kept out of the build (S4-PICK, S3 rule 3): code moved verbatim from WebDavActionHandler.java that nothing in the tree
// creates (ScopeResult is not in the tree). Original line range before the block.
package unnamed;

final class WebDavActionHandlerUnreachedCases {
// ---- WebDavActionHandler.java lines 33-35 (moved verbatim; case 0, the browser's DisposableEffect: no creator) ----
            case 0:
                ((DisposableEffectScope) obj).getClass();
                return new ScopeResult(webDavBrowseViewModel, (byte) 13);
}
