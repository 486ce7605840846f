package com.welbeno.rooftop.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ComicEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    public String vtbType;

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }
}
