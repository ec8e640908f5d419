package com.alvetra.player.feature.library;

import com.alvetra.player.core.data.dao.ArtistDao;

import unnamed.ArtistSource;
import unnamed.ArtistSourceImpl;
import unnamed.FlowBuilder;
import unnamed.ak1;
import unnamed.ay6;
import unnamed.bk1;
import unnamed.dy6;
import unnamed.gf0;
import unnamed.mn;
import unnamed.o20;
import unnamed.qu1;
import unnamed.ra0;
import unnamed.u66;
import unnamed.uf5;
import unnamed.ut1;
import unnamed.v27;
import unnamed.vj1;

public final class ArtistsViewModel extends ay6 {
    public ArtistsViewModel(ArtistSource source, ArtistDao artistDao) {
        // The cast assumes the source is an ArtistSourceImpl. Any other ArtistSource
        // implementation throws ClassCastException here.
        ut1 artists = ((ArtistSourceImpl) source).delegate.observeAll();
        FlowBuilder artistItems = new FlowBuilder(artists, (byte) 28);
        gf0 scope = dy6.a(this);
        u66 started = new u66(5000L, Long.MAX_VALUE);
        ut1[] artistFlows = {artistItems, v27.o(0, 7, null)};
        int concurrency = qu1.a;
        mn mergedArtists = new mn(artistFlows, (byte) 0);
        vj1 context;
        o20 overflow;
        // context and overflow are set inline here and reused unchanged for the cover flow below,
        // which also gets -2.
        uf5.l0(scope, new ra0(mergedArtists, context = vj1.j, -2, overflow = o20.SUSPEND), started, ak1.j);
        ut1 covers = artistDao.observeArtistCovers();
        FlowBuilder coverItems = new FlowBuilder(covers, (byte) 1);
        gf0 coverScope = dy6.a(this);
        u66 coverStarted = new u66(5000L, Long.MAX_VALUE);
        ut1[] coverFlows = {coverItems, v27.o(0, 7, null)};
        int coverConcurrency = qu1.a;
        mn mergedCovers = new mn(coverFlows, (byte) 0);
        // Covers start from bk1.j, where artists start from ak1.j.
        uf5.l0(coverScope, new ra0(mergedCovers, context, -2, overflow), coverStarted, bk1.j);
    }
}
