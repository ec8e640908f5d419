// RECORD FILE (kept out of the build; the case sits in a comment so the file compiles to nothing if it is listed late): cases moved verbatim out of ye4.java by S4-EDIT; FailureSection, which case 5 restarts,
// is itself in ScrapeUtilsKtUnreachedCases (created by nothing in the build).
// ---- ye4.java invoke, case 5 ----
/*
            case 5:
                ScrapeUtilsKt.FailureSection(state, (Function0) extra, composer, flags);
                return Unit.INSTANCE;
*/
