// Kept out of the build (H8, lead rule 05:30): app code moved verbatim from ViewModelActionFunction.java that
// nothing in the tree creates and that needs members the tree lacks (case 8, the log line parser, is back in it):
// cases 9-11 (three merged receivers R8 left as "LrcApiSource" reading a `pending` flow through hl4.n; the tree's
// LrcApiSource has no such member). Creators of ViewModelActionFunction: SearchScreenContent 3/4/5,
// ViewModelFactory2 kind 4 -> 20.
            case 9:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 10:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
            case 11:
                return hl4.n(((LrcApiSource) receiver).pending, (Continuation) arg);
