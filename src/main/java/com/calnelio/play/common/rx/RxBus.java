package com.calnelio.play.common.rx;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide event bus: post(event) reaches every subscriber of toObservable(type) whose type
 * the event is an instance of. unregister(type) ends the stream of that type (its subscribers
 * complete); the next toObservable(type) starts a new one.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Map<Class<?>, FlowableProcessor<Object>> processors = new ConcurrentHashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        for (Map.Entry<Class<?>, FlowableProcessor<Object>> entry : processors.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                entry.getValue().onNext(event);
            }
        }
    }

    public <T> Flowable<T> toObservable(Class<T> type) {
        FlowableProcessor<Object> processor = processors.get(type);
        if (processor == null) {
            FlowableProcessor<Object> created = PublishProcessor.create().toSerialized();
            processor = processors.putIfAbsent(type, created);
            if (processor == null) {
                processor = created;
            }
        }
        return processor.ofType(type);
    }

    public void unregister(Class<?> type) {
        FlowableProcessor<Object> processor = processors.remove(type);
        if (processor != null) {
            processor.onComplete();
        }
    }
}
