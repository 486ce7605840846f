package com.welbeno.rooftop.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.rooftop.entitys.ComicEntity;

import java.util.List;

@Dao
public interface ComicDao {
    @Insert
    void insert(List<ComicEntity> list);

    @Query("SELECT COUNT(*) FROM ComicEntity")
    int count();
}
