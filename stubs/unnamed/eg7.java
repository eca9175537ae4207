// Stand-in: a renamed type under the short name eg7 (AppUtils' history speech card's view model) whose members t and r ActionDispatcher3 kinds 19 and 20
// bind; no file makes one.
package unnamed;

public interface eg7 {
    void t();

    void r();
}
