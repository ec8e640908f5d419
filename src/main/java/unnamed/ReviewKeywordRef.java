package unnamed;

import com.alvetra.player.feature.scrape.ScrapeQueueAccessViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The keyword text fields' function references of ScrapeUtilsKt.KeywordInputs (the first commit's merged R8 class hx3,
 * tags 12/13/14): ScrapeReviewViewModel::updateKeywordTitle / updateKeywordArtist / updateKeywordAlbum; tag 0: LyricsScreen's
 * ScrapeQueueAccessViewModel::enqueue.
 */
public final class ReviewKeywordRef extends FunctionReferenceImpl implements Function1 {
    private final byte tag;

    public ReviewKeywordRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (tag) {
            case 0:
                ((ScrapeQueueAccessViewModel) this.receiver).enqueue((java.util.List) argument);
                break;
            case 12:
                ((ScrapeReviewViewModel) this.receiver).updateKeywordTitle((String) argument);
                break;
            case 13:
                ((ScrapeReviewViewModel) this.receiver).updateKeywordArtist((String) argument);
                break;
            case 14:
                ((ScrapeReviewViewModel) this.receiver).updateKeywordAlbum((String) argument);
                break;
            default:
                throw new IllegalStateException("ReviewKeywordRef tag " + tag);
        }
        return Unit.INSTANCE;
    }
}
