-- The platform's database: agents' attributes and frozen strings.
CREATE TABLE IF NOT EXISTS attributes (
  society VARCHAR(64) NOT NULL,
  occupation VARCHAR(255) NOT NULL,
  attribute VARCHAR(255) NOT NULL,
  value TEXT,
  PRIMARY KEY (society, occupation, attribute)
);
CREATE TABLE IF NOT EXISTS frozen (
  society VARCHAR(64) NOT NULL,
  occupation VARCHAR(255) NOT NULL,
  name VARCHAR(255) NOT NULL,
  value TEXT,
  PRIMARY KEY (society, occupation, name)
);
