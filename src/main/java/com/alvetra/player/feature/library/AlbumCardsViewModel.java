package com.alvetra.player.feature.library;

import com.alvetra.player.core.data.dao.AlbumDao;

import unnamed.AlbumSource;
import unnamed.AlbumSourceImpl;
import unnamed.FlowBuilder;
import unnamed.MergeSpec;
import unnamed.Pipeline;
import unnamed.StateFlowHolder;
import unnamed.ak1;
import unnamed.ay6;
import unnamed.dy6;
import unnamed.gf0;
import unnamed.ut1;
import unnamed.zu1;

public final class AlbumCardsViewModel extends ay6 {
    public final Pipeline pipeline;
    public final StateFlowHolder state;

    public AlbumCardsViewModel(AlbumSource source, AlbumDao albumDao) {
        // The cast assumes the source is an AlbumSourceImpl. Any other AlbumSource implementation
        // makes this constructor throw ClassCastException.
        ut1 albums = ((AlbumSourceImpl) source).delegate.observeAll();
        FlowBuilder cards = new FlowBuilder(albums, (byte) 27);
        ut1 covers = albumDao.observeAlbumCovers();
        MergeSpec merge = new MergeSpec(3, null, (byte) 0);
        zu1 combined = new zu1(cards, covers, merge, (byte) 0);
        gf0 scope = dy6.a(this);
        ak1 initial = ak1.j;
        pipeline = new Pipeline(combined, scope, initial);
        // state is the pipeline's own state object, so reading either field gives the same value.
        this.state = pipeline.state;
    }
}
