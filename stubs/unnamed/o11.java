// Stand-in: a Navigation graph whose destinations ActionMapper kind 21 walks (ae0.y), under its short name o11.
package unnamed;

public class o11 extends cz4 {
}
