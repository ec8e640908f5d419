package unnamed;

/**
 * A visitor whose branch is picked by the type byte. Every branch just checks the argument as a
 * VisitTarget.
 */
public final class ByteSwitchVisitor implements Visitor {

    /**
     * All arguments are ignored; the type is always 12.
     */
    public ByteSwitchVisitor(SourceInfo source, int first, int second, boolean flag) {
        this.type = (byte) 12;
    }

    public ByteSwitchVisitor(byte type) {
        this.type = (byte) type;
    }

    public final byte type;

    public static void throwUnsupported() {
        // Always throws; it never returns normally.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void visit(Object visitor) {
        // A non-VisitTarget argument throws ClassCastException and null throws
        // NullPointerException. Type 0 and values above 27 reach the default branch, which does
        // the same.
        switch(type) {
            case 12:
                ((VisitTarget) visitor).getClass();
                break;
            case 1:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 2:
                ((VisitTarget) visitor).getClass();
                break;
        
            case 3:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 4:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 5:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 6:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 7:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 8:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 9:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 10:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 11:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 13:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 14:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 15:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 16:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 17:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 18:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 19:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 20:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 21:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 22:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 23:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 24:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 25:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 26:
                ((VisitTarget) visitor).getClass();
                break;
            
            case 27:
                ((VisitTarget) visitor).getClass();
                break;
            
            default:
                ((VisitTarget) visitor).getClass();
                break;
        }
    }
}
