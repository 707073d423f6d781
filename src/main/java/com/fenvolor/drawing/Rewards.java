package com.fenvolor.drawing;

/**
 * A reward to store: the grid position it belongs to and the amount to add to its value.
 */
public class Rewards {
    private int objectId;
    private int rewardValue;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }
}
