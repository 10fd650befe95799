// Stands in for the Play services payment callback bound to a request and its task (imported from package payment).
// It answers nothing by itself: the task stays unset until the remote service answers.
package payment;

import tasks.TaskSource;

public class PaymentHost {
    public final Object request;
    public final TaskSource taskSource;

    public PaymentHost(Object request, TaskSource taskSource) {
        this.request = request;
        this.taskSource = taskSource;
    }
}
