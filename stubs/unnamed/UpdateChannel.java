// Stand-in: the enum that SwitchMapHolder's switch table ($SwitchMap$unnamed$UpdateChannel) is over. No file names its
// constants or switches on it; the table gives its second and third constants cases 1 and 2, so it has three, named by
// position. (The app's release channel, UpdateDelivery, has one constant and is not this enum.)
package unnamed;

public enum UpdateChannel {
    FIRST,
    SECOND,
    THIRD
}
