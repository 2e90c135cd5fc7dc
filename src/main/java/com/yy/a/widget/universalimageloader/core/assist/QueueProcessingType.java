package com.yy.a.widget.universalimageloader.core.assist;

/** Order in which queued image loads run. */
public enum QueueProcessingType {
    FIFO(com.nostra13.universalimageloader.core.assist.QueueProcessingType.FIFO),
    LIFO(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO);

    private final com.nostra13.universalimageloader.core.assist.QueueProcessingType type;

    QueueProcessingType(com.nostra13.universalimageloader.core.assist.QueueProcessingType type) {
        this.type = type;
    }

    public com.nostra13.universalimageloader.core.assist.QueueProcessingType toLoaderType() {
        return type;
    }
}
