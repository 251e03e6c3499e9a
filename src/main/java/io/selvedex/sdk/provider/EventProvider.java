package io.selvedex.sdk.provider;

/**
 * The data provider of the events: the event buffer.
 */
public interface EventProvider extends DataProvider {
}
