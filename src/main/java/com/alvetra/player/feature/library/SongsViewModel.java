package com.alvetra.player.feature.library;

import com.alvetra.player.core.data.dao.SongDao;

import unnamed.MappedFlow;
import unnamed.Pipeline;
import unnamed.QueryFlow;
import unnamed.SongSource;
import unnamed.StateFlowHolder;
import unnamed.TaskErrorFormatter;
import unnamed.ViewModelFlowLoader;
import unnamed.a76;
import unnamed.ak1;
import unnamed.ay6;
import unnamed.dy6;
import unnamed.gf0;
import unnamed.nr;
import unnamed.o71;
import unnamed.qu1;
import unnamed.rf3;
import unnamed.ut1;

public final class SongsViewModel extends ay6 {
    public final SongSource source;
    public final SongDao songDao;
    public final a76 query;
    public final Pipeline pipeline;
    public final StateFlowHolder state;

    public SongsViewModel(SongSource source, SongDao songDao) {
        this.source = source;
        this.songDao = songDao;
        // query starts as an empty string rather than null, unlike the id in the detail view
        // models.
        this.query = rf3.m("");
        TaskErrorFormatter formatter = new TaskErrorFormatter((byte) 28);
        QueryFlow queryFlow = new QueryFlow(formatter, this.query, null);
        // Each query value passes through QueryFlow, then MappedFlow, then the loader. The result
        // is wrapped with o71.a before the pipeline receives it.
        ut1 songs = nr.l(rf3.G(qu1.a(nr.l(new MappedFlow(queryFlow, (byte) 2)), new ViewModelFlowLoader(null, this, (byte) 3)), o71.a));
        gf0 scope = dy6.a(this);
        ak1 initial = ak1.j;
        pipeline = new Pipeline(songs, scope, initial);
        state = pipeline.state;
        rf3.m(0);
    }
}
