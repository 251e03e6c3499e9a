/*
 * Buffers tracked events in memory and, on a flush, moves them into one new batch of the shared
 * EventQueue, then posts the queued batches to the bulk event URL one at a time. A flush happens
 * when the buffer reaches UploadConfig's countInterval, on explicit calls, and on UploadConfig's
 * timer once initialize has started it. saveUnsentEvents persists the batches without sending
 * them. prepare puts back the batches an earlier run saved.
 */
package io.selvedex.sdk.core;

import android.content.Context;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.config.ServerConfig;
import io.selvedex.sdk.data.ConfigKeys;
import io.selvedex.sdk.device.DeviceInfoProvider;
import io.selvedex.sdk.domain.function.Completion;
import io.selvedex.sdk.domain.model.ApiModel;
import io.selvedex.sdk.domain.model.Empty;
import io.selvedex.sdk.domain.model.Error;
import io.selvedex.sdk.domain.model.EventModel;
import io.selvedex.sdk.domain.model.Result;
import io.selvedex.sdk.domain.model.Success;
import io.selvedex.sdk.event.EventBatch;
import io.selvedex.sdk.network.ApiConnection;
import io.selvedex.sdk.network.ApiRequest;
import io.selvedex.sdk.provider.EventProvider;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.session.InitCompletion;
import io.selvedex.sdk.usecase.GetCommonModelUseCase;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;

/**
 * Collects the events and sends them to the event server. Buffered events become a batch of the
 * queue when they are flushed or saved; batches are sent oldest first, and one that fails stays
 * queued with all after it.
 */
public class EventBuffer implements EventProvider {
    private final Context context;
    private final DataRegistry registry;
    private final DeviceInfoProvider deviceInfoProvider;
    public final EventQueue queue;
    /**
     * Events not yet in any batch; they reach the store only after moveEventsToQueue turns them
     * into a batch.
     */
    private final Queue<EventModel> events = new ConcurrentLinkedQueue<>();

    public EventBuffer(Context context, DataRegistry registry, DeviceInfoProvider deviceInfoProvider) {
        this.context = context;
        this.registry = registry;
        this.deviceInfoProvider = deviceInfoProvider;
        this.queue = new EventQueue(registry.store);
    }

    /**
     * Takes back the batches a previous run left unsent.
     */
    @Override
    public void prepare() {
        queue.load();
    }

    /**
     * From now on buffered events are also sent on a timer.
     */
    @Override
    public void initialize(InitCompletion completion) {
        UploadConfig.Holder.INSTANCE.startTimer();
        completion.handle(Success.empty());
    }

    public void addEvent(EventModel event) {
        events.offer(event);
        // Checked after each offer on the caller's thread, so with countInterval 3 the third event
        // sends all pending batches synchronously before addEvent returns.
        if (events.size() >= UploadConfig.Holder.INSTANCE.countInterval) {
            flushAllEvents();
        }
    }

    public void saveUnsentEvents() {
        moveEventsToQueue();
        queue.save();
    }

    public void flushAllEvents() {
        flushWithCompletion(result -> AbxLog.d("flushAllEvents: " + result, true));
    }

    public synchronized void flushWithCompletion(Completion<Result<Empty>> completion) {
        moveEventsToQueue();
        Result<Empty> result = Success.empty();
        // Peek, then poll only after success, so a failing batch stays at the head; with three
        // batches and the second failing, the first is removed and the second and third remain.
        for (EventBatch batch = queue.batches.peek(); batch != null; batch = queue.batches.peek()) {
            Result<ApiConnection.Response> sent = new ApiConnection().executeSync(request(batch));
            if (!sent.isSucceeded()) {
                result = Error.of("Events are not sent; they stay queued.");
                break;
            }
            queue.batches.poll();
        }
        // Saved whether or not sending stopped early, so the store matches what is left; the
        // completion hears the result only after the save.
        queue.save();
        completion.handle(result);
    }

    private synchronized void moveEventsToQueue() {
        // All buffered events go into one batch, however many there are; an empty buffer adds no
        // batch.
        Queue<EventModel> batchEvents = new ConcurrentLinkedQueue<>();
        for (EventModel event = events.poll(); event != null; event = events.poll()) {
            batchEvents.offer(event);
        }
        if (!batchEvents.isEmpty()) {
            queue.batches.offer(new EventBatch(batchEvents));
        }
    }

    private ApiRequest request(EventBatch batch) {
        JSONArray batchEvents = new JSONArray();
        for (EventModel event : batch.events) {
            batchEvents.put(event.getJson());
        }
        ApiRequest request = new ApiRequest(registry, context);
        // The app key from the registry fills the URL's format placeholder; a missing key is
        // formatted as null.
        request.url = String.format(ServerConfig.bulkEventUrl, registry.getString(ConfigKeys.STRING_APPKEY, null));
        request.method = ApiRequest.HttpMethod.POST;
        // The common device and app fields are built afresh for each batch sent.
        request.body = ApiModel.json(
                "batch_id", batch.id,
                "common", new GetCommonModelUseCase(registry, context, deviceInfoProvider).execute().getJson(),
                "evts", batchEvents).toString();
        return request;
    }
}
