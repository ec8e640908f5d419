package com.alvetra.player.core.data.dao;

import com.alvetra.player.core.data.db.SourceEntity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for sources. Continuation methods are suspend functions, and upsert inserts or
 * replaces.
 */
public interface SourceDao {
    Flow observeAll();

    Object upsert(SourceEntity sourceEntity, Continuation continuation);

    Object deleteById(String id, Continuation continuation);

    Object getById(String id, Continuation continuation);

    Object count(Continuation continuation);
}
