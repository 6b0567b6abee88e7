// Stand-in for the picture library's "image removed in the preview" event, posted on EventBus.
package com.luck.picture.lib.entity;

public class PhotoDisposeDto {

    private final int position;

    public PhotoDisposeDto(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
