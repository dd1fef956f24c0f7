/*
 * Holds references in Object fields, filled by one of two constructors: one takes the application
 * context and work-runtime pieces, the other the views of a layout. What each field holds depends
 * on which constructor ran, so a reader must cast to the type that constructor stored.
 */
package app.databinding;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import androidx.work.Configuration;
import app.core.TaggedHolder;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.Scheduler;

public final class ServiceContainer {

    public final Object context;
    public final Object scheduler;
    public final Object configuration;
    public final Object taskExecutor;
    public final Object database;
    public final Object processor;
    public final Object listeners;
    /**
     * Only the view constructor sets this; after the other constructor it stays null.
     */
    public Object imageView;

    public ServiceContainer(Context context, TaskExecutor taskExecutor, Configuration configuration, Scheduler scheduler, WorkDatabase database, WorkSpec processor, ArrayList listeners) {
        // The created holder is not kept.
        new TaggedHolder(16);
        // Keeps the application context of the given context rather than the context itself; a
        // null context throws here.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.database = database;
        this.processor = processor;
        this.listeners = listeners;
    }

    /**
     * Field names do not match the views: context holds the root layout, configuration the first
     * image, listeners the text and scheduler the inner layout.
     */
    public ServiceContainer(ConstraintLayout rootLayout, AppCompatImageView firstImage, AppCompatTextView text, ConstraintLayout innerLayout, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage) {
        this.context = rootLayout;
        this.configuration = firstImage;
        this.listeners = text;
        this.scheduler = innerLayout;
        this.taskExecutor = secondImage;
        this.database = thirdImage;
        this.processor = fourthImage;
        this.imageView = fifthImage;
    }
}
