package tai.mengzhu.circle.entity;

/**
 * Posted through EventBus once AddclockActivity has saved a clock.
 */
public class AddclockEvent {
}
