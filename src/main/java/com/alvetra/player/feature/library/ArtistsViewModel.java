package com.alvetra.player.feature.library;

import kotlinx.coroutines.CoroutineScope;
import com.alvetra.player.core.data.dao.ArtistDao;

import unnamed.ArtistSource;
import unnamed.ArtistSourceImpl;
import unnamed.FlowBuilder;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import unnamed.bk1;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import unnamed.mn;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;
import kotlinx.coroutines.flow.StartedWhileSubscribed;
import unnamed.uf5;
import kotlinx.coroutines.flow.Flow;
import unnamed.vj1;

public final class ArtistsViewModel extends ViewModel {
    public ArtistsViewModel(ArtistSource source, ArtistDao artistDao) {
        // The cast assumes the source is an ArtistSourceImpl. Any other ArtistSource
        // implementation throws ClassCastException here.
        Flow artists = ((ArtistSourceImpl) source).delegate.observeAll();
        FlowBuilder artistItems = new FlowBuilder(artists, (byte) 28);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        StartedWhileSubscribed started = new StartedWhileSubscribed(5000L, Long.MAX_VALUE);
        Flow[] artistFlows = {artistItems, FlowKt.o(0, 7, null)};
        int concurrency = FlowKt.getDEFAULT_CONCURRENCY();
        mn mergedArtists = new mn(artistFlows, (byte) 0);
        vj1 context;
        BufferOverflow overflow;
        // context and overflow are set inline here and reused unchanged for the cover flow below,
        // which also gets -2.
        uf5.l0(scope, new ChannelLimitedFlowMerge(mergedArtists, context = vj1.j, -2, overflow = BufferOverflow.SUSPEND), started, EmptyList.INSTANCE);
        Flow covers = artistDao.observeArtistCovers();
        FlowBuilder coverItems = new FlowBuilder(covers, (byte) 1);
        CoroutineScope coverScope = ViewModelKt.getViewModelScope(this);
        StartedWhileSubscribed coverStarted = new StartedWhileSubscribed(5000L, Long.MAX_VALUE);
        Flow[] coverFlows = {coverItems, FlowKt.o(0, 7, null)};
        int coverConcurrency = FlowKt.getDEFAULT_CONCURRENCY();
        mn mergedCovers = new mn(coverFlows, (byte) 0);
        // Covers start from bk1.j, where artists start from ak1.j.
        uf5.l0(coverScope, new ChannelLimitedFlowMerge(mergedCovers, context, -2, overflow), coverStarted, bk1.j);
    }
}
