// Stand-in for AdColony 4.8.0 (unserved ad SDK): a report serializer. Only the members ads/web calls.
package ads.web;

public class JsonSerializer {
}
