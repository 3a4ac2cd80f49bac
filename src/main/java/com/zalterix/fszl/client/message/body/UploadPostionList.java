/*
 * Message body carrying a batch of position uploads. createFrom sets isPresent on a single
 * UploadPostion and wraps it in a new one-element list. The constructor and the setter store the
 * given list itself, so later changes to that list show through getPositions.
 */
package com.zalterix.fszl.client.message.body;

import com.zalterix.fszl.client.message.Body;

import java.util.ArrayList;
import java.util.List;

public class UploadPostionList implements Body {

    private List<UploadPostion> positions;

    /**
     * 创建只包含一条位置的批量位置数据对象
     *
     * @param uploadPostion
     * @return
     */
    public static UploadPostionList createFrom(UploadPostion uploadPostion) {
        List<UploadPostion> positions = new ArrayList<>();
        // This changes the caller's object, not a copy of it.
        uploadPostion.isPresent = true;
        positions.add(uploadPostion);
        return new UploadPostionList(positions);
    }

    public UploadPostionList() {
    }

    public UploadPostionList(List<UploadPostion> positions) {
        this.positions = positions;
    }

    public List<UploadPostion> getPositions() {
        return positions;
    }

    public void setPositions(List<UploadPostion> positions) {
        this.positions = positions;
    }
}
