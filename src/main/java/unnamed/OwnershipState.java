/*
 * Five constants; their declaration order fixes their ordinals, 0 through 4.
 */
package unnamed;

public
enum OwnershipState {
    Possible,                      // 0
    AwaitingChildConfirmation,     // 1
    ChildOwned,                    // 2
    NavigationOwned,               // 3
    Cancelled,                     // 4
}
