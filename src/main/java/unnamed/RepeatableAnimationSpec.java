package unnamed;

public final class RepeatableAnimationSpec implements qj {
    public final ug1 animation;
    public final oc5 easing;
    public final long startTime;

    /**
     * A kq6 with a and b both zero, or a cq2 whose a.a is zero, is rejected. Any other animation
     * type passes unchecked.
     */
    public RepeatableAnimationSpec(ug1 animation, oc5 easing, long startTime) {
        this.animation = animation;
        this.easing = easing;
        this.startTime = startTime;
        // Reject animations whose duration is zero
        if (animation instanceof kq6) {
            kq6 keyframes = (kq6) animation;
            if (keyframes.a != 0 || keyframes.b != 0) {
                return;
            }
        } else if (!(animation instanceof cq2) || ((cq2) animation).a.a != 0) {
            return;
        }
        Logger3.g("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final zv6 animate(lq6 converter) {
        return new ChunkOwner(animation.a(converter), easing, startTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RepeatableAnimationSpec) {
            RepeatableAnimationSpec other = (RepeatableAnimationSpec) o;
            // animation is compared with equals, easing by reference.
            if (other.animation.equals(animation) && other.easing == easing && other.startTime == startTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int animationHash = animation.hashCode() * 31;
        int easingHash = (easing.hashCode() + animationHash) * 31;
        return Long.hashCode(startTime) + easingHash;
    }
}
