package com.alvetra.player.core.data.db;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCombiner;
import unnamed.StringHelper;

/**
 * Immutable source row. Every field is final and there is no copy helper, so any change means
 * building a new instance through the constructor.
 */
public final class SourceEntity {
    @org.jetbrains.annotations.NotNull
    private final java.lang.String id;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String name;
    @org.jetbrains.annotations.NotNull
    private final java.lang.String type;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String url;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String path;
    @org.jetbrains.annotations.Nullable
    private final java.lang.String username;
    /**
     * Both timestamps are stored exactly as passed. Nothing here sets them or checks their order,
     * so an updatedAt earlier than createdAt is kept unchanged.
     */
    private final long createdAt;
    private final long updatedAt;
    
    /**
     * No argument is checked. A null id is stored and only fails later, when hashCode calls
     * id.hashCode().
     */
    public SourceEntity(@org.jetbrains.annotations.NotNull
    java.lang.String id, @org.jetbrains.annotations.NotNull
    java.lang.String name, @org.jetbrains.annotations.NotNull
    java.lang.String type, @org.jetbrains.annotations.Nullable
    java.lang.String url, @org.jetbrains.annotations.Nullable
    java.lang.String path, @org.jetbrains.annotations.Nullable
    java.lang.String username, long createdAt, long updatedAt) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        this.path = path;
        this.username = username;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getId() {
        return id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getName() {
        return name;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getType() {
        return type;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUrl() {
        return url;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getPath() {
        return path;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUsername() {
        return username;
    }
    
    public final long getCreatedAt() {
        return createdAt;
    }
    
    public final long getUpdatedAt() {
        return updatedAt;
    }
    
    /**
     * Both timestamps are compared. Two rows with the same id, name, type and location but a
     * different updatedAt are therefore unequal.
     */
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.alvetra.player.core.data.db.SourceEntity)) {
            return false;
        }
        com.alvetra.player.core.data.db.SourceEntity entity = (com.alvetra.player.core.data.db.SourceEntity) other;
        if (!Intrinsics.areEqual(id, entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, entity.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, entity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, entity.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, entity.username)) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        return updatedAt == entity.updatedAt;
    }
    
    /**
     * Hashes the same eight fields as equals, so the two methods must change together. A null url,
     * path or username adds 0. updatedAt is added last, without a trailing multiply by 31.
     */
    @java.lang.Override
    public int hashCode() {
        int result = HashCombiner.hashString(HashCombiner.hashString(id.hashCode() * 31, 31, name), 31, type);
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        result = HashCombiner.hashLong((result + (username != null ? username.hashCode() : 0)) * 31, 31, createdAt);
        return java.lang.Long.hashCode(updatedAt) + result;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.String toString() {
        java.lang.StringBuilder builder = StringHelper.newBuilder("SourceEntity(id=", id, ", name=", name, ", type=");
        StringHelper.appendFields(builder, type, ", url=", url, ", path=");
        StringHelper.appendFields(builder, path, ", username=", username, ", createdAt=");
        return builder.append(createdAt).append(", updatedAt=").append(updatedAt).append(")").toString();
    }
}
