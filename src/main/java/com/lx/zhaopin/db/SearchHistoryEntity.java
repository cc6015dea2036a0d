/*
 * Holds one search-history entry, made of a numeric id and a title, and lets it be passed between
 * Android components as a Parcelable. writeToParcel writes the id first and then the title. The
 * Parcel constructor must read them back in that same order, since CREATOR rebuilds every instance
 * through it.
 */
package com.lx.zhaopin.db;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchHistoryEntity implements Parcelable {
    /**
     * A boxed Long, so an entry that has not been stored yet can have a null id.
     */
    private Long  id;
    private String searchTitle;


    public SearchHistoryEntity(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue is used rather than writeLong because it can also carry a null id.
        parcel.writeValue(this.id);
        parcel.writeString(this.searchTitle);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchTitle() {
        return this.searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    public static final Parcelable.Creator<SearchHistoryEntity> CREATOR = new Parcelable.Creator<SearchHistoryEntity>() {
        @Override
        public SearchHistoryEntity createFromParcel(Parcel source) {return new SearchHistoryEntity(source);}

        @Override
        public SearchHistoryEntity[] newArray(int size) {return new SearchHistoryEntity[size];}
    };
    @Override
    public int describeContents() {
        return 0;
    }

    public SearchHistoryEntity() {
    }

    protected SearchHistoryEntity(Parcel in) {
        // readValue returns Object, so the cast is needed; a null id that was written comes back
        // as null.
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.searchTitle = in.readString();
    }

    public SearchHistoryEntity(Long id, String searchTitle) {
        this.id = id;
        this.searchTitle = searchTitle;
    }
}
